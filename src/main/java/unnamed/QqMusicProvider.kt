/*
 * Talks to QQ Music web endpoints to search songs, resolve a playable stream URL, fetch lyrics and
 * sample a chart, turning the JSON replies into WatchSong and SongResolveResult values. Each
 * request made here goes through HttpClientHolder.getText with the shared headers and is parsed
 * with HttpClientHolder's JSON helpers. Network and parse failures are caught with runCatching and
 * become null or an empty list instead of being thrown. The songmid values taken from search and
 * chart results become WatchSong.id, which getSongUrl and fetchLyric later send back as the song
 * key. The object keeps no mutable state between calls.
 */
package unnamed

import android.util.Base64
import android.util.Log
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 小绿源（QQ 音乐）。
 *
 * 业务要点：
 *  - 搜索：/soso/fcgi-bin/search_for_qq_cp → data.song.list[]
 *  - 取链：/cgi-bin/musicu.fcg 单次 GetVkeyServer
 *          purl = midurlinfo[0].purl；sip = sip[0]；直链 = sip + purl
 *  - 歌词：/lyric/fcgi-bin/fcg_query_lyric_new.fcg（先剥 JSONP，必要时 base64 解码）
 *  - 排行榜：/v8/fcg-bin/fcg_v8_toplist_cp.fcg（小绿热歌样本）
 */
object QqMusicProvider : SourceProvider {
    override val id = SourceId.QQ

    /**
     * Sent with every request in this object and also returned inside SongResolveResult, so
     * playback of the stream can send the same User-Agent and Referer.
     */
    val headers = mapOf(
        "User-Agent" to "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
        "Referer" to "https://c.y.qq.com/"
    )

    /**
     * 解析小绿源直链（单次 vkey 请求）。失败返回 null。
     */
    override suspend fun getSongUrl(song: WatchSong): SongResolveResult? {
        val mid = song.id
        // The song id is placed into the songmid array as raw text, so the data string below is
        // one JSON object holding a single vkey request.
        val param = """"songmid":["$mid"],"""
        val data = """{"req":{"module":"vkey.GetVkeyServer","method":"CgiGetVkey","param":{"guid":"10000",$param"songtype":[0],"uin":"0","loginflag":1,"platform":"20"}},"comm":{"uin":0,"format":"json","ct":24,"cv":0}}"""
        val url = "https://u.y.qq.com/cgi-bin/musicu.fcg".toHttpUrl().newBuilder().apply {
            addQueryParameter("format", "json")
            addQueryParameter("data", data)
        }.build().toString()
        // A failed download or unparsable body makes the whole resolve return null.
        val rsp = runCatching {
            val body = HttpClientHolder.getText(url, headers, null)
            HttpClientHolder.parseJson(body)
        }.getOrNull() ?: return null
        // rsp.req.data.midurlinfo[0].purl + rsp.req.data.sip[0]
        val req = rsp.objectAt("req")
        // Only the first midurlinfo entry is used; a missing array, an empty array or a non-object
        // entry gives null.
        val info = req.objectAt("data").arrayAt("midurlinfo")?.firstOrNull()?.asObjectOrNull() ?: return null
        val purl = info.stringAt("purl")
        if (purl.isBlank()) return null
        val sip = (req.objectAt("data").arrayAt("sip")?.firstOrNull() as? JsonPrimitive)?.content ?: ""
        // The stream URL is the first sip host followed by purl; when no sip is present, a fixed
        // stream host is used instead.
        val streamUrl = if (sip.isBlank()) "https://ws.stream.qqmusic.qq.com/".plus(purl) else sip.plus(purl)
        val fileName = info.stringAt("filename")
        // If fromFileName returns null, a filename containing ".flac" still maps to FLAC and
        // anything else falls back to M4A.
        val format = AudioFormat.fromFileName(fileName)
            ?: if (fileName.contains(".flac")) AudioFormat.FLAC else AudioFormat.M4A
        // The quality label follows the format first: FLAC gets its own label, a filename starting
        // with "M800" gets "320K", and everything else gets the remaining label.
        val quality = when {
            format == AudioFormat.FLAC -> "\u65e0\u635f"
            fileName.startsWith("M800") -> "320K"
            else -> "\u6807\u51c6"
        }
        // The last two arguments are left null.
        return SongResolveResult(streamUrl, format, quality, headers, null, null)
    }

    /** 歌词拉取（先剥 JSONP）。 */
    override suspend fun fetchLyric(song: WatchSong): String? {
        val url = "https://c.y.qq.com/lyric/fcgi-bin/fcg_query_lyric_new.fcg".toHttpUrl().newBuilder().apply {
            addQueryParameter("songmid", song.id)
            addQueryParameter("format", "json")
            addQueryParameter("nobase64", "1")
            addQueryParameter("g_tk", "5381")
        }.build().toString()
        val body = runCatching { HttpClientHolder.getText(url, headers, null) }.getOrNull() ?: return null
        // QQ 歌词返回 JSONP 外壳，剥壳
        val json = body.substringAfter('{', "").let { if (it.isNotEmpty()) "{$it" else body }
            .substringBeforeLast('}').let { "$it}" }
        val lyricRoot = runCatching {
            HttpClientHolder.json.parseToJsonElement(json)
        }.getOrElse { return null }
        val content = lyricRoot.stringAt("lyric")
        if (content.isBlank()) return null
        // Text containing '[' or a newline is taken to be LRC already and returned unchanged; any
        // other text is base64-decoded as UTF-8, and a decode failure gives null.
        return runCatching { if (content.contains("[") || content.contains("\n")) content else {
            // 非 LRC 文本时按 base64 解码
            String(Base64.decode(content, Base64.DEFAULT), Charsets.UTF_8)
        }}.getOrNull()
    }

    override suspend fun searchByKeyword(keyword: String, page: Int): List<WatchSong> {
        // Keyword search is delegated to SongSearch rather than calling searchSongs here.
        return SongSearch.searchLimited(page, KeywordRequest(keyword, null, 4))
    }

    /**
     * 小绿源热门样本：toplist (topid=26) 分页取歌，无封面不拦。
     * 用 /v8/fcg-bin/fcg_v8_toplist_cp.fcg 的 songlist 数组（data.songmid/albummid）。
     */
    override suspend fun fetchTopListSongs(count: Int): List<WatchSong> {
        // Keyed by songmid so repeated songs across pages are kept only once, while insertion
        // order preserves chart order.
        val all = LinkedHashMap<String, WatchSong>()
        var begin = 0
        val num = 50
        // Pages of 50 are fetched until count is reached or begin reaches 300, so at most six
        // pages are requested. For example, count = 120 fetches begin 0, 50 and 100, then stops
        // with 150 songs collected.
        while (all.size < count && begin < 300) {
            val url = "https://c.y.qq.com/v8/fcg-bin/fcg_v8_toplist_cp.fcg".toHttpUrl().newBuilder().apply {
                addQueryParameter("topid", "26")
                addQueryParameter("format", "json")
                addQueryParameter("page", "detail")
                addQueryParameter("type", "top")
                addQueryParameter("tpl", "3")
                addQueryParameter("song_begin", begin.toString())
                addQueryParameter("song_num", num.toString())
            }.build().toString()
            val body = runCatching { HttpClientHolder.getText(url, headers, null) }.getOrNull() ?: break
            val list = runCatching {
                HttpClientHolder.json.parseToJsonElement(body).arrayAt("songlist")
            }.getOrNull() ?: break
            if (list.isEmpty()) break
            var added = false
            list.forEach { m ->
                val obj = m.objectAt("data") ?: return@forEach
                val smid = obj.stringAt("songmid")
                if (smid.isBlank()) return@forEach
                val albumMid = obj.stringAt("albummid")
                val name = obj.stringAt("songname")
                val artist = obj.arrayAt("singer")?.joinToString("/") { it.stringAt("name") } ?: ""
                val album = obj.stringAt("albumname")
                val duration = (obj.stringAt("interval").toLongOrNull() ?: 0L) * 1000L
                val coverUrl = albumMid.takeIf { !it.isBlank() }?.let { am -> "https://y.gtimg.cn/music/photo_new/T002R300x300M000$am.jpg" }
                val song = WatchSong(
                    id = smid,
                    source = SourceId.QQ,
                    title = name,
                    artist = artist,
                    album = album,
                    durationMs = duration,
                    coverUrl = coverUrl,
                    format = AudioFormat.M4A
                )
                // putIfAbsent returns null only for a new id, so added stays false when a page
                // repeats songs that were already collected.
                if (all.putIfAbsent(song.id, song) == null) added = true
            }
            // A page that adds no new song ends the loop, which stops repeated fetching when the
            // server keeps returning the same songs.
            if (!added) break
            begin += num
        }
        Log.i("SampleHot", "小绿源 toplist begin=$begin -> ${all.size} 条")
        // Extra songs from the last page are dropped, so at most count songs are returned.
        return all.values.toList().take(count)
    }

    /**
     * QQ fcg 搜索（/soso/fcgi-bin/search_for_qq_cp）
     *  - data.song.list[].songmid/songname/singer[].name/albumname/interval(秒)/albummid
     *  - 返回 WatchSong 列表
     */
    suspend fun searchSongs(keyword: String, page: Int, size: Int): List<WatchSong> {
        val url = "https://c.y.qq.com/soso/fcgi-bin/search_for_qq_cp".toHttpUrl().newBuilder().apply {
            addQueryParameter("w", keyword)
            addQueryParameter("format", "json")
            // The page size is clamped to 1..50; for example, 100 becomes 50 and 0 becomes 1.
            addQueryParameter("n", size.coerceIn(1, 50).toString())
            addQueryParameter("p", page.toString())
            addQueryParameter("remoteplace", "txt.yqq.center")
        }.build().toString()
        // A download or parse failure yields an empty list instead of an error.
        val body = runCatching { HttpClientHolder.getText(url, headers, null) }.getOrNull() ?: return emptyList()
        val root = runCatching {
            HttpClientHolder.json.parseToJsonElement(body).objectAt("data").objectAt("song").arrayAt("list")
        }.getOrNull() ?: return emptyList()
        // Entries that are not objects or have a blank songmid are skipped rather than failing the
        // whole list.
        return root.mapNotNull { item ->
            val o = item.asObjectOrNull() ?: return@mapNotNull null
            val smid = o.stringAt("songmid")
            if (smid.isBlank()) return@mapNotNull null
            val albumMid = o.stringAt("albummid")
            // interval is in seconds, so "215" becomes 215000 ms and a non-numeric value becomes
            // 0; the cover URL is built only when albummid is non-blank.
            WatchSong(
                id = smid,
                source = SourceId.QQ,
                title = o.stringAt("songname"),
                artist = o.arrayAt("singer")?.joinToString("/") { it.stringAt("name") } ?: "",
                album = o.stringAt("albumname"),
                durationMs = (o.stringAt("interval").toLongOrNull() ?: 0L) * 1000L,
                coverUrl = albumMid.takeIf { !it.isBlank() }?.let { "https://y.gtimg.cn/music/photo_new/T002R300x300M000$it.jpg" },
                format = AudioFormat.M4A
            )
        }
    }
}
