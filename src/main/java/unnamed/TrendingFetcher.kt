/*
 * Loads hot charts from the registered sources in parallel. fetchAllTrending starts one async
 * fetchTrending per selected source in the given scope. Each fetch runs under a timeout and logs
 * its outcome. It then reports its list through onResult as it finishes, and the pairs are
 * collected into a map.
 */
package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.SourceId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

internal object TrendingFetcher {

    suspend fun fetchTrending(
        source: SourceComponent,
        onResult: ((SourceId, List<*>) -> Unit)?,
        limit: Int
    ): Pair<SourceId, List<*>> {
        // The BILI source gets a longer timeout than the others.
        val timeout = if (source.id == SourceId.BILI) 20000L else 8000L
        // A timeout or any other failure becomes an empty list, so one source cannot fail the
        // whole batch; the caller's cancellation is rethrown.
        val result = runCatching { withTimeout(timeout) { source.fetchHotChart(limit) } }
        val error = result.exceptionOrNull()
        // withTimeout throws TimeoutCancellationException, which extends CancellationException.
        // This check lets timeouts fall through as ordinary failures while any other cancellation
        // still propagates.
        if (error is CancellationException && error !is TimeoutCancellationException) throw error
        if (error != null) {
            Log.w("MusicSources", source.id.label + " 热歌榜失败", error)
        }
        val list: List<*> = result.getOrNull() ?: emptyList<Any?>()
        Log.i("MusicSources", source.id.label + " 热歌榜 " + list.size + " 条")
        // The callback also fires for empty lists.
        if (onResult != null) {
            onResult.invoke(source.id, list)
        }
        return Pair(source.id, list)
    }

    suspend fun fetchAllTrending(
        scope: CoroutineScope,
        sourceIds: Collection<SourceId>?,
        onResult: ((SourceId, List<*>) -> Unit)?,
        limit: Int
    ): Map<SourceId, List<*>> {
        // A null sourceIds keeps every source. An empty collection keeps none and yields an empty
        // map.
        val sources = SourceRegistry.all().filter { sourceIds == null || sourceIds.contains(it.id) }
        val requests = sources.map { source ->
            scope.async { fetchTrending(source, onResult, limit) }
        }
        // If two sources share an id, toMap keeps the later pair.
        return requests.awaitAll().toMap()
    }
}
