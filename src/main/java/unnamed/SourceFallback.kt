package unnamed

import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One attempt of the source fallback: resolves [song] on each of [sources] in parallel (its own
 * source directly, the others by search and match after a 1.5 s head start for the own one) and
 * gives the first stream found, or null once every source failed. [lenient] accepts the most
 * similar title when no source has the same song.
 */
class ResolveFromSourcesTask(
    val sources: Collection<*>,
    val preferred: SourceId?,
    val song: WatchSong,
    val lenient: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ResolvedStream? {
    override suspend fun invoke(scope: CoroutineScope): ResolvedStream? {
        val ids = sources.map { it as SourceId }
        if (ids.isEmpty()) return null
        val found = CompletableDeferred<ResolvedStream?>()
        val pending = AtomicInteger(ids.size)
        val callback = ResultCallback { found.complete(it) }
        val jobs = ids.map { id -> scope.launch { fetchSongResult(id != preferred, callback, pending, id, song, lenient) } }
        return found.await().also { jobs.forEach { it.cancel() } }
    }
}

/**
 * The source fallback (MusicCoroutine's kind 16) under the name the match self-test calls it by,
 * while that class is not in the build: the song's own source, then Bilibili, then NetEase and
 * Kuwo together, then Bilibili accepting the closest title; null when all fail.
 */
@Suppress("UNUSED_PARAMETER")
fun SongMatchBlock(song: WatchSong, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> SongMatch? = {
    listOf(
        listOfNotNull(song.source) to false,
        listOf(SourceId.BILI) to false,
        listOf(SourceId.NETEASE, SourceId.KUWO) to false,
        listOf(SourceId.BILI) to true,
    ).firstNotNullOfOrNull { (ids, lenient) -> ResolveFromSourcesTask(ids, song.source, song, lenient, null).invoke(this) }
}
