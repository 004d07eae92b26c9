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

/** The source fallback (MusicCoroutine's kind 16) under the name the match self-test calls it by. */
@Suppress("UNCHECKED_CAST")
fun SongMatchBlock(song: WatchSong, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> SongMatch? =
    MusicCoroutine(song, completion, kind) as suspend CoroutineScope.() -> SongMatch?
