package unnamed

import android.content.Context
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Progress of the update download (MusicCoroutine kind 3): the percentage goes to downloadProgress; an unknown total shows none. */
class DownloadProgressListener(private val viewModel: PlayerViewModel, @JvmField val kind: Int) : (Long, Long) -> Unit {
    override fun invoke(downloaded: Long, total: Long) {
        if (total > 0L) viewModel.downloadProgress.g((downloaded * 100 / total).toInt())
    }
}

/** Searches every source for [query], up to [limit] songs each (MusicCoroutine kind 5). */
class SearchAllTask(private val query: String, private val limit: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Map<SourceId, List<WatchSong>> {
    override suspend fun invoke(scope: CoroutineScope): Map<SourceId, List<WatchSong>> =
        SongSearch.search(SearchRequest(query, limit))
}

/** Title words that mark a search hit as not the song itself (lowercase; MusicCoroutine kind 6). */
object SongFilters {
    @JvmField val excludedKeywords: List<Any?> = listOf("伴奏", "翻唱", "cover", "live", "remix", "dj", "片段", "铃声")
}

/** Streams resolved ahead of playback, by song id, in the app's preferences (the url). */
class ResolvedStreamStore(context: Context) {
    private val prefs = context.getSharedPreferences("resolved_streams", Context.MODE_PRIVATE)

    fun save(song: WatchSong, stream: ResolvedStream) {
        prefs.edit().putString(song.id, stream.url).apply()
    }
}

/** Runs one of MusicCoroutine's bodies in a child scope of the caller and returns its stream (kind 16: the source fallback). */
suspend fun runMusicCoroutine(task: MusicCoroutine): ResolvedStream? =
    suspendCoroutineUninterceptedOrReturn<Any?> { bz3.n(task, it) } as ResolvedStream?
