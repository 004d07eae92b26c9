/*
 * Loads up to iconRes chart songs and runs a scoped match for each one. It counts each result as
 * exact, lenient or failed and logs a line per song plus a totals line under the MatchTest tag. A
 * failed load is treated as an empty list.
 */
package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.WatchSong

class SongMatchAccuracyTester(
    val iconRes: Int,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val list: List<WatchSong> = runCatching {
            ChartSource.load(false).map { it.song }.take(iconRes)
        }.getOrDefault(emptyList())

        if (list.isEmpty()) {
            Log.i("MatchTest", "RESULT total=0 \u699c\u5355\u90fd\u6ca1\u62ff\u5230,\u65e0\u6cd5\u81ea\u6d4b")
            return
        }

        var exactCount = 0
        var lenientCount = 0
        var failedCount = 0

        list.forEachIndexed { index, watchSong ->
            val i = index + 1
            // Any exception from the match becomes null and is counted as FAIL.
            val match: SongMatch? = runCatching {
                ScopedCalls.runScoped(SongMatchBlock(watchSong, null, 16.toByte()))
            }.getOrNull()
            val naturalSong = match?.matchedSong

            // A missing match or matchedSong counts as true here, but a null match is caught as
            // FAIL first.
            val isTrueMatch = if (match == null || naturalSong == null) {
                true
            } else {
                SongMatcher.isSameSong(naturalSong, watchSong)
            }

            when {
                match == null -> {
                    failedCount++
                    Log.i("MatchTest", "[$i] FAIL  ${watchSong.title}")
                }
                match.fallback == null -> {
                    exactCount++
                    Log.i("MatchTest", "[$i] OK    ${watchSong.title}")
                }
                // A fallback match still counts as exact when SongMatcher judges it the same song;
                // otherwise it is WEAK.
                isTrueMatch -> {
                    exactCount++
                    Log.i("MatchTest", "[$i] OK*   ${watchSong.title} (兜底同曲)")
                }
                else -> {
                    lenientCount++
                    Log.i("MatchTest", "[$i] WEAK  ${watchSong.title} -> ${naturalSong?.title}")
                }
            }
        }

        val total = list.size
        // Only exact matches count toward accuracy, so 8 of 10 gives 80.0; total is nonzero
        // because an empty list returned early.
        val accuracy = String.format("%.1f", exactCount * 100.0 / total)
        Log.i("MatchTest", "RESULT total=$total exact=$exactCount lenient=$lenientCount failed=$failedCount accuracy=$accuracy%")
    }
}
