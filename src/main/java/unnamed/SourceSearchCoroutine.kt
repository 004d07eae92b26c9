/*
 * Runs one source's search with a fallback, turning any thrown search error into an empty result,
 * and returns the source id paired with its ranked songs.
 */
package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong

/** 抓取一个源的候选：原词结果不足 3 条时，再用至多两个容错词补搜并按 id 去重，最后排序并取前 limit 条。 */
suspend fun MusicSource.searchOneSource(
    alternatives: List<String>,
    limit: Int,
    query: String
): Pair<SourceId, List<WatchSong>> {
    val songs: List<WatchSong> = try {
        search(query, limit)
    } catch (t: Throwable) {
        Log.w("MusicSources", "${id.label} 搜索失败", t)
        emptyList()
    }
    var pool = songs
    if (pool.size < 3) {
        var tried = 0
        for (alt in alternatives) {
            // The loop stops after two alternatives or once the pool reaches limit, whether or not
            // those searches succeeded; e.g. with limit 10 and 2 original hits, an alternative
            // adding 9 new songs gives 11, so the loop ends.
            if (tried >= 2 || pool.size >= limit) break
            tried++
            val more: List<WatchSong> = try {
                search(alt, limit)
            } catch (t: Throwable) {
                emptyList()
            }
            if (more.isNotEmpty()) {
                // Earlier entries win on duplicate ids, so original-query hits are kept.
                pool = (pool + more).distinctBy { it.id }
                Log.i("MusicSources", "${id.label} 用容错词「$alt」补到 ${pool.size} 条")
            }
        }
    }
    val ranked = pool.sortedWith(SongComparator(query, 1)).take(limit)
    Log.i("MusicSources", "${id.label} 命中 ${ranked.size} 条(原词 ${songs.size})")
    return id to ranked
}
