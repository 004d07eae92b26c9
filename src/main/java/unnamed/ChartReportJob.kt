/*
 * Runs a chart check: force-reloads the chart, counts its NetEase entries, calls searchAll(200)
 * across sources, and logs each source's count plus the chart size and elapsed seconds.
 */
package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.SourceId

class ChartReportJob {
    private var startTime = 0L
    private var chartEntries: List<SourceEntry> = emptyList()
    private var netEaseCount = 0

    suspend fun run() {
        startTime = System.currentTimeMillis()

        chartEntries = try { ChartRepository.loadChart(force = true) } catch (_: Throwable) { emptyList() }
        netEaseCount = chartEntries.count { it.song.source == SourceId.NETEASE }

        val counts = try { SourceRegistry.searchAll(200) } catch (_: Throwable) { emptyMap() }
        SourceRegistry.getSources().forEach { src ->
            val count = if (src.id == SourceId.NETEASE) netEaseCount else (counts[src.id]?.size ?: 0)
            Log.i("KiyoTest", "CHART ${src.id.name} count=$count target=200")
        }
        Log.i("KiyoTest", "CHART RESULT target=200 daily=${chartEntries.size} elapsed=${(System.currentTimeMillis()-startTime)/1000}s")
    }
}
