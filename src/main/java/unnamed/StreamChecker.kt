/*
 * Samples up to six hot-chart songs with a known duration from each registered source and resolves
 * a download link for each. It probes the remote file size and divides by the declared duration to
 * estimate bytes per second. Files under 4000 bytes per second are counted as fake and re-run
 * through runMusicCoroutine. Counts for each source and overall totals are logged as normal, fake,
 * or no-link/unknown.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "DevTest"

suspend fun CoroutineScope.checkStreams() {
    var normal = 0
    var fake = 0
    var unknown = 0
    val perSource = 6 // 每个源验 6 首
    for (source in SourceRegistry.all()) {
        // A failed chart fetch becomes an empty list, so the source is skipped at the isEmpty
        // check instead of aborting the whole run.
        val chart = runCatching { source.fetchHotChart(perSource) }.getOrElse { emptyList() }
        val songs = chart.filter { it.durationMs > 0 }.take(perSource)
        if (songs.isEmpty()) {
            Log.i(TAG, "STREAM ${source.id.name} 榜单没取到,跳过")
            continue
        }
        var n = 0
        var f = 0
        var u = 0
        for (song in songs) {
            val dl = runCatching { source.download(song) }.getOrNull()
            if (dl == null) {
                u++
                Log.i(TAG, "STREAM ${source.id.name} 无直链  ${song.title}")
                continue
            }
            val expectSec = song.durationMs / 1000.0
            // 测远端文件大小(字节)
            val size = withContext(Dispatchers.IO) { probeRemoteFile(dl.url, dl.headers) }
            // For example, 400000 bytes over 200 s gives 2000 bytes/s, which is fake; 3000000
            // bytes gives 15000, which is normal.
            val bytesPerSec = if (size > 0 && expectSec > 0) size / expectSec else 0.0
            val tag = when {
                // Size is checked before rate, so a failed probe counts as unknown rather than
                // fake.
                size <= 0 -> "SIZE?"
                bytesPerSec < 4000 -> "假文件"
                else -> "正常"
            }
            when (tag) {
                "正常" -> n++
                "假文件" -> {
                    f++
                    // 闸门复验
                    val re = runCatching { runMusicCoroutine(MusicCoroutine(song, null, 0x10)) }.getOrNull()
                    val swap = if (re != null) {
                        " -> 已换到 ${re.source?.name ?: song.source?.name ?: "?"} " +
                            "放响(${re.song?.title ?: "本体"})"
                    } else {
                        " -> 仍然拿不到,会提示用户换替代"
                    }
                    Log.i(TAG, "STREAM ${source.id.name} 闸门复验 「${song.title}」$swap")
                }
                else -> u++
            }
            Log.i(
                TAG,
                "STREAM ${source.id.name} $tag ${song.title} 标注${song.durationMs / 1000}s 文件${size}字节 ≈${"%.0f".format(bytesPerSec)}字节/秒",
            )
        }
        // Each source's counts are added to the run totals.
        n.also { normal += it }
        f.also { fake += it }
        u.also { unknown += it }
        Log.i(TAG, "STREAM ${source.id.name} RESULT 正常=$n 假文件=$f 无直链/未知=$u")
    }
    Log.i(TAG, "STREAM RESULT 合计 正常=$normal 假文件=$fake 无直链/未知=$unknown")
}
