/*
 * Resolves one song from one source, optionally after a pause, and passes any download found to
 * the callback; fetches sharing the counter report null only when the counter reaches zero.
 */
package unnamed

import com.raltarex.watchmusic.data.model.SourceId
import kotlin.Result
import com.raltarex.watchmusic.data.model.WatchSong
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

suspend fun fetchSongResult(
    shouldDelay: Boolean,
    callback: ResultCallback,
    pendingCount: AtomicInteger,
    sourceId: SourceId,
    song: WatchSong,
    useCache: Boolean
) {
    if (shouldDelay) delay(1500)
    // A thrown error counts like a null result and also decrements the counter.
    val result = try {
        Result.success(MusicResolver.resolve(sourceId, song, shouldDelay, useCache))
    } catch (t: Throwable) {
        Result.failure(t)
    }
    val download = result.getOrNull()
    if (download != null) {
        callback.onResult(download)
        // Returning here skips the decrement, so successes never move the counter.
        return
    }
    // Only the last failing fetch reports an empty result
    if (pendingCount.decrementAndGet() == 0) {
        callback.onResult(null)
    }
}
