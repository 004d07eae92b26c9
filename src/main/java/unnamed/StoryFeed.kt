package unnamed

import android.content.Context
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

/** A story of the feed: a chart song with its MV (the feed item SongItem). */
typealias ClusterStoryInfo = SongItem

/** The story feed: its stories, whether it has any, and the day's chart queue it refills from. */
open class ClusterStoryFeedState(val context: Context) {
    val stories = MutableStateFlow<List<Any?>>(emptyList())
    val hasStories = MutableStateFlow(false)
    var queue: List<ClusterStoryLocalEntity> = emptyList()
    var queueIndex = 0
    val queuedIds: MutableSet<String> = HashSet()
}

/** StateFlow's updateState(expected, new): a null [expected] sets the value unconditionally. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.h(expected: Any?, value: T): Boolean =
    if (expected == null) { this.value = value; true } else compareAndSet(expected as T, value)

/** Kind 10: chart entries that carry a NetEase MV id come first. */
class FeedComparator(val kind: Byte) : Comparator<ClusterStoryLocalEntity> {
    override fun compare(a: ClusterStoryLocalEntity, b: ClusterStoryLocalEntity): Int =
        (if (b.priceYuan > 0) 1 else 0) - (if (a.priceYuan > 0) 1 else 0)
}

/** Kind 12: finds each entry's MV in parallel; an entry without one gives null. */
@Suppress("UNUSED_PARAMETER")
fun BatchLoader(batch: List<ClusterStoryLocalEntity>, state: ClusterStoryFeedState, completion: Any?, kind: Byte): suspend CoroutineScope.() -> List<ClusterStoryInfo?> = {
    batch.map { entry ->
        async {
            runCatching { MvFinder.findMv(entry.song.title, entry.song.artist, entry.priceYuan, entry.song) }.getOrNull()
                ?.let { ClusterStoryInfo(entry.song, it) }
        }
    }.awaitAll()
}
