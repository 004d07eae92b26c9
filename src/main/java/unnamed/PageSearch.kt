/*
 * Per-source page searches, plus two MusicSource implementations that fetch JSON over HTTP and map
 * it to WatchSong. A generic keyword search on either source goes through SongSearch.searchLimited
 * with a PagedQueryDispatcher whose kind picks that source's page search, which then requests one
 * page. The hot lists page through SongSearch.collectSongs. Each song's id holds the source's key
 * (a Kugou hash or a Kuwo rid), which getSongUrl later uses to fetch a stream. Entries without a
 * key are dropped, and a missing array gives an empty list.
 */
package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlin.coroutines.Continuation

// Page-search entry points, one per source, as PagedQueryDispatcher's kinds call them.

/** Kind 1: Bilibili, pages from 1. */
object PagedSongSearch {
    suspend fun search(query: String, page: Int, pageSize: Int): List<WatchSong> = BiliAudioSource.searchPage(query, page, pageSize)
}

/** Kind 3: NetEase, by item offset. */
object OffsetSearch {
    suspend fun search(query: String, offset: Int, limit: Int): List<WatchSong> = MusicSourceProvider.searchSongs(query, offset, limit)
}

/** Kind 4: QQ, pages from 1. */
object FallbackSearch {
    suspend fun search(query: String, page: Int, size: Int): List<WatchSong> = QqMusicProvider.searchSongs(query, page, size)
}

/** A page fetch for [query] on the source of [kind] (see PagedQueryDispatcher). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun KeywordRequest(query: String, completion: Continuation<*>?, kind: Byte): suspend (Int, Int) -> List<WatchSong> =
    PagedQueryDispatcher(query, kind) as suspend (Int, Int) -> List<WatchSong>

/** 小蓝源 (Kugou): search (pages from 1, kind 0), hot list (rank 8888) and stream by hash. */
object KugouSource : MusicSource {
    override val id = SourceId.KUGOU
    private val headers = mapOf("Referer" to "https://www.kugou.com/")

    // Per MusicSource, page here is the number of songs wanted, handed to searchLimited. Kind 0
    // makes the dispatcher call Kugou's own page search.
    override suspend fun searchByKeyword(keyword: String, page: Int): List<WatchSong> =
        SongSearch.searchLimited(page, KeywordRequest(keyword, null, 0))

    // The keyword goes through enc, so spaces and non-ASCII text survive in the query string.
    suspend fun search(query: String, page: Int, pageSize: Int): List<WatchSong> =
        songs("https://mobilecdn.kugou.com/api/v3/search/song?format=json&keyword=${enc(query)}&page=$page&pagesize=$pageSize")

    // The page number collectSongs passes to the lambda goes to Kugou unchanged, because Kugou's
    // pages start at 1.
    override suspend fun fetchTopListSongs(count: Int): List<WatchSong> =
        SongSearch.collectSongs(count, 50, 6) { page, size ->
            songs("https://mobilecdn.kugou.com/api/v3/rank/song?rankid=8888&page=$page&pagesize=$size")
        }

    /** A page (from 1) of the special list [specialId], as a playlist link names it. */
    suspend fun playlist(specialId: String, page: Int, pageSize: Int): List<WatchSong> =
        songs("https://mobilecdn.kugou.com/api/v3/special/song?specialid=${enc(specialId)}&page=$page&pagesize=$pageSize")

    // The default resolve chain (resolve, download, getSongUrl) reaches this override, so resolve
    // on this source fetches Kugou's play info.
    override suspend fun getSongUrl(song: WatchSong): ResolvedStream? {
        val o = HttpClientHolder.parseJson(
            HttpClientHolder.getText("https://m.kugou.com/app/i/getSongInfo.php?cmd=playInfo&hash=${song.id}", headers))
        // A blank url returns null from getSongUrl itself, not just from the lambda, so callers
        // see no stream.
        val url = o.stringAt("url").ifBlank { return null }
        // A missing or unknown extension falls back to MP3.
        val format = AudioFormat.fromExt(o.stringAt("extName")) ?: AudioFormat.MP3
        // A bitRate of 320 gives the label "320K"; zero or missing gives an empty label.
        val br = o.longAt("bitRate")
        return ResolvedStream(url, format, if (br > 0) "${br}K" else "", headers, null, null)
    }

    // Songs without a hash are skipped. A missing data object or info array yields an empty list
    // through orEmpty.
    private suspend fun songs(url: String): List<WatchSong> =
        HttpClientHolder.parseJson(HttpClientHolder.getText(url, headers)).objectAt("data").arrayAt("info").orEmpty().mapNotNull { o ->
            val hash = o.stringAt("hash").ifBlank { return@mapNotNull null }
            // Duration is multiplied by 1000, so 215 becomes 215000.
            WatchSong(hash, id, o.stringAt("songname"), o.stringAt("singername"), o.stringAt("album_name"),
                o.longAt("duration") * 1000L, format = AudioFormat.MP3)
        }
}

/** 小酷源 (Kuwo): search (pages from 0, kind 2), hot list (bang 16) and stream by rid. */
object KuwoSource : MusicSource {
    override val id = SourceId.KUWO
    private val headers = mapOf("Referer" to "https://www.kuwo.cn/")

    override suspend fun searchByKeyword(keyword: String, page: Int): List<WatchSong> =
        SongSearch.searchLimited(page, KeywordRequest(keyword, null, 2))

    /**
     * The rid is MUSICRID with its "MUSIC_" prefix removed, so "MUSIC_123" is stored as "123", and
     * getSongUrl adds the prefix back.
     */
    suspend fun search(query: String, page: Int, pageSize: Int): List<WatchSong> =
        HttpClientHolder.parseJson(HttpClientHolder.getText(
            "https://search.kuwo.cn/r.s?all=${enc(query)}&ft=music&rformat=json&encoding=utf8&pn=$page&rn=$pageSize", headers))
            .arrayAt("abslist").orEmpty().mapNotNull { o ->
                val rid = o.stringAt("MUSICRID").removePrefix("MUSIC_").ifBlank { return@mapNotNull null }
                WatchSong(rid, id, o.stringAt("SONGNAME"), o.stringAt("ARTIST"), o.stringAt("ALBUM"),
                    o.longAt("DURATION") * 1000L, format = AudioFormat.MP3)
            }

    /**
     * Kuwo's pn counts from 0, so page p from collectSongs is sent as pn = p - 1, and page 1
     * becomes 0.
     */
    override suspend fun fetchTopListSongs(count: Int): List<WatchSong> =
        SongSearch.collectSongs(count, 50, 6) { page, size ->
            musicList("https://kbangserver.kuwo.cn/ksong.s?from=pc&fmt=json&type=bang&data=content&id=16&pn=${page - 1}&rn=$size")
        }

    /** The first page (up to [size] songs) of the list [pid]: without a login Kuwo gives no other. */
    suspend fun playlist(pid: String, size: Int): List<WatchSong> =
        musicList("https://nplserver.kuwo.cn/pl.svc?op=getlistinfo&pid=${enc(pid)}&pn=0&rn=$size&encode=utf8&keyset=pl2012&identity=kuwo&newver=1")

    private suspend fun musicList(url: String): List<WatchSong> =
        HttpClientHolder.parseJson(HttpClientHolder.getText(url, headers)).arrayAt("musiclist").orEmpty().mapNotNull { o ->
            val rid = o.stringAt("id").ifBlank { return@mapNotNull null }
            WatchSong(rid, id, o.stringAt("name"), o.stringAt("artist"), o.stringAt("album"),
                o.longAt("duration") * 1000L, format = AudioFormat.MP3)
        }

    /**
     * The answer body is the URL as plain text. It is trimmed, and anything not starting with
     * "http", such as an error message or empty text, gives null.
     */
    override suspend fun getSongUrl(song: WatchSong): ResolvedStream? {
        val url = HttpClientHolder.getText(
            "https://antiserver.kuwo.cn/anti.s?type=convert_url&rid=MUSIC_${song.id}&format=mp3&response=url", headers).trim()
        // The label is always "128K" MP3 here, matching the format=mp3 request.
        return if (url.startsWith("http")) ResolvedStream(url, AudioFormat.MP3, "128K", headers, null, null) else null
    }
}

typealias PageSearchService = KugouSource
typealias ZeroIndexedSearch = KuwoSource

/**
 * URLEncoder uses form encoding, so a space becomes "+" and other reserved or non-ASCII bytes
 * become %XX escapes.
 */
private fun enc(s: String): String = java.net.URLEncoder.encode(s, "UTF-8")
