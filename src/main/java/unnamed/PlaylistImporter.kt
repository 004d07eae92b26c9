/*
 * Turns pasted share text into a placeholder entry for a playlist, then fetches that list's tracks
 * as WatchSong values. resolveLink finds the source and list id with the regex table. fetchTracks
 * reads the entry's source and id through the extension properties and sends them to one fetcher
 * per source. Each fetcher maps JSON records to songs, skips records with a blank id and keeps at
 * most limit songs. Any exception thrown while fetching makes fetchTracks return an empty list.
 */
package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong

/** A pasted playlist link as SuspendWorkflow reads it: a [SourceEntry] whose song holds the list's id and name. */
val SourceEntry.name: String get() = song.title
val SourceEntry.id: String get() = song.id
val SourceEntry.source: SourceId? get() = song.source

/** Imports a playlist from a pasted share link of one of the five sources. */
object PlaylistImporter {
    /**
     * Each source's pattern has one or two alternatives, and each alternative has its own capture
     * group for the id; only the group of the alternative that matched is filled.
     */
    private val patterns = listOf(
        SourceId.NETEASE to Regex("music\\.163\\.com/.*playlist(?:\\?id=|/)(\\d+)|163cn\\.tv/.*[?&]id=(\\d+)"),
        SourceId.BILI to Regex("bilibili\\.com/.*(?:favlist\\?fid=|/ml|medialist/detail/ml)(\\d+)"),
        SourceId.QQ to Regex("y\\.qq\\.com/.*playlist(?:/|\\?id=)(\\d+)|[?&]id=(\\d+).*qq\\.com"),
        SourceId.KUGOU to Regex("kugou\\.com/.*(?:special/single/|specialid=|gcid_)(\\w+)"),
        SourceId.KUWO to Regex("kuwo\\.cn/playlist_detail/(\\d+)"),
    )

    /** The source and list id in [text] (a link, or a share text holding one), or null. */
    suspend fun resolveLink(text: String): SourceEntry? {
        // Sources are tried in table order. A source whose pattern matches but captures nothing
        // passes on to the next source.
        for ((source, pattern) in patterns) {
            val match = pattern.find(text) ?: continue
            // groupValues[0] is the whole match, so drop(1) leaves only the capture groups, and an
            // unmatched group reads as "". For example, a 163cn.tv link leaves group 1 empty and
            // fills group 2, so group 2's id is taken.
            val id = match.groupValues.drop(1).firstOrNull { it.isNotEmpty() } ?: continue
            // The song's id field carries the list id, and its title is the source label plus the
            // id; SourceEntry gets 0 as its second argument.
            return SourceEntry(WatchSong(id, source, source.label + "歌单 " + id, ""), 0L)
        }
        return null
    }

    /** Up to [limit] tracks of the list; a failed fetch gives what was read so far. */
    suspend fun fetchTracks(entry: SourceEntry, limit: Int): List<WatchSong> = runCatching {
        when (entry.source) {
            SourceId.NETEASE -> netease(entry.id, limit)
            SourceId.BILI -> bili(entry.id, limit)
            SourceId.QQ -> qq(entry.id, limit)
            SourceId.KUGOU -> SongSearch.collectSongs(limit, 100, 20) { page, size -> KugouSource.playlist(entry.id, page, size) }
            // The request size is capped at 100: a limit of 250 asks for 100.
            SourceId.KUWO -> KuwoSource.playlist(entry.id, limit.coerceAtMost(100))
            null -> emptyList()
        }
    }.getOrDefault(emptyList())

    private suspend fun netease(id: String, limit: Int): List<WatchSong> {
        val body = HttpClientHolder.getText("https://music.163.com/api/v6/playlist/detail?id=$id&n=$limit",
            mapOf("Referer" to "https://music.163.com"))
        // A missing playlist object or tracks array gives an empty list.
        val tracks = HttpClientHolder.parseJson(body).objectAt("playlist").arrayAt("tracks") ?: return emptyList()
        // Records with a blank id are skipped, so fewer than limit songs can come back. Artists
        // are the non-blank "ar" names joined with "/", so A, blank, B gives "A/B". A blank picUrl
        // gives a null cover.
        return tracks.mapNotNull { obj ->
            val songId = obj.stringAt("id").ifBlank { return@mapNotNull null }
            val al = obj.objectAt("al")
            WatchSong(songId, SourceId.NETEASE, obj.stringAt("name"),
                obj.arrayAt("ar")?.map { it.stringAt("name") }?.filter { it.isNotBlank() }?.joinToString("/").orEmpty(),
                al.stringAt("name"), obj.longAt("dt"), al.stringAt("picUrl").ifBlank { null }, AudioFormat.MP3)
        }.take(limit)
    }

    // A QQ list comes whole, in the songlist of its one cdlist entry.
    private suspend fun qq(id: String, limit: Int): List<WatchSong> {
        val body = HttpClientHolder.getText("https://c.y.qq.com/qzone/fcg-bin/fcg_ucc_getcdinfo_byids_cp.fcg?type=1&json=1&utf8=1&onlysong=0&format=json&disstid=$id",
            QqMusicProvider.headers)
        // Only the first cdlist entry is read.
        val list = HttpClientHolder.parseJson(body).arrayAt("cdlist")?.firstOrNull()?.arrayAt("songlist") ?: return emptyList()
        return list.mapNotNull { o ->
            val mid = o.stringAt("songmid").ifBlank { return@mapNotNull null }
            // interval is in seconds, so "215" becomes 215000 ms; a non-numeric value becomes 0.
            // The cover URL is built from albummid, and a blank albummid gives null.
            WatchSong(mid, SourceId.QQ, o.stringAt("songname"), o.arrayAt("singer")?.joinToString("/") { it.stringAt("name") }.orEmpty(),
                o.stringAt("albumname"), (o.stringAt("interval").toLongOrNull() ?: 0L) * 1000L,
                o.stringAt("albummid").ifBlank { null }?.let { "https://y.gtimg.cn/music/photo_new/T002R300x300M000$it.jpg" }, AudioFormat.M4A)
        }.take(limit)
    }

    // Bilibili favourites come 20 a page until a short page.
    private suspend fun bili(mediaId: String, limit: Int): List<WatchSong> {
        val songs = ArrayList<WatchSong>()
        var page = 1
        // Pages are requested until limit songs are collected. page++ is a post-increment, so the
        // first request is for page 1.
        while (songs.size < limit) {
            val medias = BiliAudioSource.getFavoritesPage(mediaId, page++, 20) ?: break
            for (media in medias) {
                val bvid = media.stringAt("bvid").ifBlank { continue }
                val length = media.stringAt("duration")
                // Colon-separated parts fold base 60: "3:25" gives 205 s and "1:02:03" gives 3723
                // s. A plain "205" is read as seconds, and an unparsable part counts as 0.
                val seconds = if (length.contains(':')) length.split(':').fold(0L) { acc, p -> acc * 60 + (p.toLongOrNull() ?: 0L) } else length.toLongOrNull() ?: 0L
                val cover = media.stringAt("cover").ifBlank { media.stringAt("pic") }
                songs += WatchSong(bvid, SourceId.BILI, media.stringAt("title"),
                    media.objectAt("upper").stringAt("name").ifBlank { media.stringAt("author") }, "", seconds * 1000L,
                    cover.ifBlank { null }?.let { if (it.startsWith("//")) "https:$it" else it }, AudioFormat.M4A)
            }
            // A page shorter than 20 is taken as the last one, so the loop stops even below limit.
            // Records skipped for a blank bvid still count toward the page size.
            if (medias.size < 20) break
        }
        // The last page can overshoot: with a limit of 30, two full pages give 40 songs, trimmed
        // here to 30.
        return songs.take(limit)
    }
}
