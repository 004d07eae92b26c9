/*
 * Builds a daily song chart from two places: one playlist's tracks from the NETEASE source, plus
 * search results from the other chart sources. The two lists are merged, and when both hold the
 * same source:id the playlist entry is kept. The result is cached in memory together with the date
 * it was built for, so repeated calls on the same day get the cached list unless forced. Network
 * and parse failures become empty lists instead of exceptions.
 */
package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import java.util.Calendar

/**
 * 当日榜单：网易云榜单歌单 + 其他来源的搜索结果，按 `source:id` 合并去重，按日缓存。
 */
object ChartRepository {

    /** 当日榜单对应的日期（yyyy-MM-dd）。 */
    @Volatile
    var lastChartDate: String? = null
        private set

    /** 缓存：当日榜单列表。 */
    @Volatile
    private var cachedSongs: List<SourceEntry> = emptyList()

    suspend fun loadChart(force: Boolean): List<SourceEntry> {
        val cal = Calendar.getInstance()
        // Calendar months start at 0, hence the +1, and the device's local time decides where one
        // day ends.
        val today = "%04d-%02d-%02d".format(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
        // A cache hit needs all three conditions: not forced, the same day string, and a non-empty
        // cache.
        if (!force && lastChartDate == today && cachedSongs.isNotEmpty()) return cachedSongs

        // 1) 网易云榜单歌单（失败则为空，不阻塞后续补充）。
        val fromPlaylist = runCatching { fetchPlaylistSongs() }.getOrElse { emptyList() }
        // 2) 其他来源补充：不查网易云/B站（失败则为空）。
        val syncSupplement = runCatching {
            // NETEASE is left out because the playlist already covers it, and BILI is excluded as
            // well.
            val chartSources = SongSearch.chartEntries().map { it.id }
                .filter { it != SourceId.NETEASE && it != SourceId.BILI }
            SongSearch.search(30, chartSources)
        }.getOrElse { emptyMap() }
            .values.flatten()
        // 3) 合并去重（`source:id`），优先 playlist（网易云原生）。
        val merged = (fromPlaylist + syncSupplement.map { SourceEntry(it, priceYuan = 0L) })
            .distinctBy { "${it.song.source}:${it.song.id}" }
        Log.i("KiyoChart", "当日榜单($today):网易云 ${fromPlaylist.size} 首 + 其他 ${syncSupplement.size} 首 = ${merged.size} 首")
        // Only a non-empty merge replaces the cache, so a failed fetch keeps the older list and
        // date while still returning empty to this caller.
        if (merged.isNotEmpty()) {
            lastChartDate = today
            cachedSongs = merged
        }
        return merged
    }

    /** 从网易云 playlist/detail 抓当日榜单。 */
    suspend fun fetchPlaylistSongs(): List<SourceEntry> {
        val url = "https://music.163.com/api/v6/playlist/detail?id=3778678&n=1000"
        // A thrown request error or a null body both end the fetch with an empty list.
        val body = runCatching { HttpClientHolder.get(url, mapOf("Referer" to "https://music.163.com"), null) }.getOrNull()
            ?: return emptyList()
        val tracks = runCatching {
            val root = HttpClientHolder.json.parseToJsonElement(body)
            root.jsonObjectAt("playlist").jsonArrayAt("tracks")
        }.getOrNull() ?: return emptyList()
        return tracks.mapNotNull map@{ node ->
            val obj = node.asJsonObjectOrNull() ?: return@map null
            // Tracks that are not JSON objects, or whose id is blank, are dropped.
            val id = obj.stringAt("id").ifBlank { return@map null }
            // Non-blank artist names are joined with "/", so names "A", "" and "B" give "A/B", and
            // a missing "ar" array gives "".
            val artist = obj.jsonArrayAt("ar")?.mapNotNull { it.asJsonObjectOrNull()?.stringAt("name")?.takeIf(String::isNotBlank) }?.joinToString("/") ?: ""
            val al = obj.jsonObjectAt("al")
            SourceEntry(
                song = WatchSong(
                    id = id,
                    source = SourceId.NETEASE,
                    title = obj.stringAt("name"),
                    artist = artist,
                    album = al.stringAt("name"),
                    durationMs = obj.longAt("dt"),
                    coverUrl = al.stringAt("picUrl").takeIf(String::isNotBlank),
                    format = AudioFormat.MP3,
                ),
                priceYuan = obj.longAt("mv"),
            )
        }
    }

    /** 返回网易云榜单的前 [limit] 首，失败时为空。 */
    suspend fun takeTopSongs(limit: Int): List<SourceEntry> =
        runCatching { fetchPlaylistSongs().take(limit) }.getOrElse { emptyList() }
}
