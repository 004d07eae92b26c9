package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Paths
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.Executors
import kotlin.math.sin
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Stands in for the web services the app calls: the NetEase, QQ, Bilibili, Kugou and Kuwo APIs
 * and their stream, cover and MV files. One local HTTP server (JDK com.sun.net.httpserver)
 * answers every path from the catalogue stubs/music-catalogue.json and the request: searches
 * filter the catalogue by keyword and page it, hot lists page through chart order, streams are
 * WAV files made on the fly whose length fits the song's duration (8000 bytes a second), covers
 * a tiny generated PNG, playlists answer the id asked from the catalogue's lists (an unknown id
 * as the service answers a missing list), the update mirrors the catalogue's release manifest
 * (the one the system property watchmusic.release names) and the app's own resource package as
 * its APK. The app's shared client reaches it through HttpClientHolder's server
 * property (set by [start]); the host a request was meant for comes in X-Original-Host.
 */
class MusicServiceStub private constructor(val songs: List<JsonObject>, val playlists: List<JsonObject>, val releases: List<JsonObject>) {
    private lateinit var server: HttpServer
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private class Reply(val code: Int, val type: String, val body: ByteArray)

    private fun handle(ex: HttpExchange) {
        val r = try {
            route(ex.requestURI.rawPath, query(ex.requestURI.rawQuery), ex)
        } catch (t: Throwable) {
            Reply(500, "text/plain", t.toString().toByteArray())
        }
        val range = ex.requestHeaders.getFirst("Range")?.let { Regex("bytes=(\\d+)-(\\d*)").find(it) }
        var body = r.body
        var code = r.code
        if (range != null && code == 200 && body.isNotEmpty()) {
            val from = range.groupValues[1].toInt().coerceAtMost(body.size - 1)
            val to = (range.groupValues[2].toIntOrNull() ?: (body.size - 1)).coerceIn(from, body.size - 1)
            ex.responseHeaders.add("Content-Range", "bytes $from-$to/${body.size}")
            body = body.copyOfRange(from, to + 1)
            code = 206
        }
        ex.responseHeaders.add("Content-Type", r.type)
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.add("Content-Length", body.size.toString())
            ex.sendResponseHeaders(code, -1)
        } else {
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        ex.close()
    }

    private fun route(path: String, q: Map<String, String>, ex: HttpExchange): Reply = when {
        // NetEase
        path == "/api/search/get" -> if (q["type"] == "1004") neteaseMvSearch(q) else json(buildJsonObject {
            putJsonObject("result") { put("songs", arr(page(search("netease", q["s"]), q.int("offset"), q.int("limit", 30))) { neteaseSong(it, false) }) }
        })
        path.startsWith("/api/song/detail") -> json(buildJsonObject {
            val ids = q["ids"].orEmpty().trim('[', ']').split(',').map { it.trim() }
            put("songs", arr(ids.mapNotNull { bySource("netease", it) }) { s ->
                buildJsonObject { put("id", s.id("netease").toLong()); putJsonObject("album") { put("picUrl", cover("netease", s)) } }
            })
        })
        path == "/api/song/enhance/player/url" -> neteaseUrl(q)
        path == "/api/song/lyric" -> bySource("netease", q["id"]).let { s ->
            json(buildJsonObject {
                putJsonObject("lrc") { put("lyric", s?.let { lrc(it, "lines") } ?: "") }
                putJsonObject("tlyric") { put("lyric", s?.let { lrc(it, "trans") } ?: "") }
            })
        }
        path == "/api/playlist/detail" -> json(playlist("netease", q["id"])?.let { list ->
            buildJsonObject { put("code", 200); putJsonObject("result") { put("tracks", arr(list) { neteaseSong(it, false) }) } }
        } ?: NETEASE_MISSING)
        path == "/api/v6/playlist/detail" -> json(playlist("netease", q["id"])?.let { list ->
            buildJsonObject { put("code", 200); putJsonObject("playlist") { put("tracks", arr(list.take(q.int("n", 1000))) { neteaseSong(it, true) }) } }
        } ?: NETEASE_MISSING)
        path == "/api/mv/detail" -> songs.firstOrNull { it.str("mv") == q["id"] }.let { s ->
            json(buildJsonObject {
                put("code", if (s == null) 404 else 200)
                if (s != null) putJsonObject("data") {
                    put("id", s.str("mv").toLong()); put("name", s.str("title"))
                    putJsonObject("brs") { for (r in listOf("240", "480")) put(r, "http://vodkgeyttp8.vod.126.net/cloudmusic/mv/${s.str("mv")}_$r.mp4") }
                }
            })
        }
        path.startsWith("/api/v1/resource/comments/R_SO_4_") -> comments(bySource("netease", path.substringAfterLast('_')), q.int("limit", 20))
        // QQ
        path == "/soso/fcgi-bin/search_for_qq_cp" -> json(buildJsonObject {
            putJsonObject("data") { putJsonObject("song") { put("list", arr(page(search("qq", q["w"]), (q.int("p", 1) - 1) * q.int("n", 20), q.int("n", 20))) { qqSong(it) }) } }
        })
        path == "/cgi-bin/musicu.fcg" -> qqVkey(q["data"].orEmpty())
        path == "/lyric/fcgi-bin/fcg_query_lyric_new.fcg" -> bySource("qq", q["songmid"]).let { s ->
            val text = s?.let { lrc(it, "lines") } ?: ""
            Reply(200, "text/javascript", "MusicJsonCallback({\"retcode\":0,\"lyric\":\"${Base64.getEncoder().encodeToString(text.toByteArray())}\"})".toByteArray())
        }
        path == "/v8/fcg-bin/fcg_v8_toplist_cp.fcg" -> json(buildJsonObject {
            put("songlist", arr(page(chart("qq"), q.int("song_begin"), q.int("song_num", 30))) { buildJsonObject { put("data", qqSong(it)) } })
        })
        path == "/qzone/fcg-bin/fcg_ucc_getcdinfo_byids_cp.fcg" -> json(buildJsonObject {
            put("code", 0)
            put("cdlist", JsonArray(listOfNotNull(playlist("qq", q["disstid"])?.let { list ->
                buildJsonObject { put("disstid", q["disstid"].orEmpty()); put("songnum", list.size); put("songlist", arr(list) { qqSong(it) }) }
            })))
        })
        // Bilibili
        path == "/x/frontend/finger/spi" -> json(buildJsonObject {
            putJsonObject("data") { put("b_3", "${java.util.UUID.randomUUID()}infoc"); put("b_4", "stub-b4") }
        })
        path == "/x/web-interface/nav" -> json(buildJsonObject {
            putJsonObject("data") { putJsonObject("wbi_img") { put("img_url", "https://i0.hdslb.com/bfs/wbi/$IMG_KEY.png"); put("sub_url", "https://i0.hdslb.com/bfs/wbi/$SUB_KEY.png") } }
        })
        path == "/x/web-interface/wbi/search/type" -> signed(ex) {
            json(buildJsonObject {
                put("code", 0)
                putJsonObject("data") { put("result", arr(page(search("bili", q["keyword"]), (q.int("page", 1) - 1) * q.int("page_size", 20), q.int("page_size", 20))) { biliVideo(it, q["keyword"].orEmpty()) }) }
            })
        }
        path == "/x/v3/fav/resource/list" -> json(playlist("bili", q["media_id"])?.let { list ->
            buildJsonObject {
                put("code", 0)
                putJsonObject("data") { put("medias", arr(page(list, (q.int("pn", 1) - 1) * q.int("ps", 20), q.int("ps", 20))) { biliVideo(it, "") }) }
            }
        } ?: buildJsonObject { put("code", -404); put("message", "啥都木有"); put("data", JsonNull) })
        path == "/x/web-interface/view" -> bySource("bili", q["bvid"]).let { s ->
            json(buildJsonObject { put("code", if (s == null) -400 else 0); if (s != null) putJsonObject("data") { put("bvid", s.id("bili")); put("cid", cid(s)); put("duration", s.int("duration")) } })
        }
        path == "/x/player/wbi/playurl" -> signed(ex) {
            bySource("bili", q["bvid"]).let { s ->
                json(buildJsonObject {
                    if (s != null && q["cid"] == cid(s).toString()) putJsonObject("data") {
                        putJsonObject("dash") {
                            putJsonArray("audio") {
                                for ((id, bw) in listOf(30216 to 67_000, 30280 to 319_000)) add(buildJsonObject { put("id", id); put("baseUrl", audio("bili", s) + "?q=$id"); put("bandwidth", bw) })
                            }
                            put("dolby", JsonNull); put("flac", JsonNull)
                        }
                    }
                })
            }
        }
        path == "/x/player/playurl" -> bySource("bili", q["bvid"]).let { s ->
            json(buildJsonObject {
                if (s != null && q["cid"] == cid(s).toString()) putJsonObject("data") {
                    putJsonArray("durl") { add(buildJsonObject { put("url", "https://upos-sz-mirror.bilivideo.com/video/bili/${s.id("bili")}.mp4") }) }
                }
            })
        }
        // Kugou
        path == "/api/v3/search/song" -> kugouList(page(search("kugou", q["keyword"]), (q.int("page", 1) - 1) * q.int("pagesize", 20), q.int("pagesize", 20)))
        path == "/api/v3/rank/song" -> kugouList(page(chart("kugou"), (q.int("page", 1) - 1) * q.int("pagesize", 20), q.int("pagesize", 20)))
        // A missing special list is an empty one.
        path == "/api/v3/special/song" -> kugouList(page(playlist("kugou", q["specialid"]).orEmpty(), (q.int("page", 1) - 1) * q.int("pagesize", 20), q.int("pagesize", 20)))
        path == "/app/i/getSongInfo.php" -> bySource("kugou", q["hash"]).let { s ->
            json(buildJsonObject { if (s != null) { put("url", audio("kugou", s)); put("extName", "wav"); put("bitRate", 128); put("timeLength", s.int("duration")) } })
        }
        // Kuwo
        path == "/r.s" -> json(buildJsonObject {
            put("abslist", arr(page(search("kuwo", q["all"]), q.int("pn") * q.int("rn", 20), q.int("rn", 20))) { s ->
                buildJsonObject { put("MUSICRID", "MUSIC_" + s.id("kuwo")); put("SONGNAME", s.str("title")); put("ARTIST", s.str("artist")); put("ALBUM", s.str("album")); put("DURATION", s.str("duration")) }
            })
        })
        path == "/ksong.s" -> kuwoList(page(chart("kuwo"), q.int("pn") * q.int("rn", 20), q.int("rn", 20)))
        path == "/pl.svc" -> playlist("kuwo", q["pid"])?.let { kuwoList(page(it, q.int("pn") * q.int("rn", 100), q.int("rn", 100))) }
            ?: json(buildJsonObject { put("result", "error"); put("msg", "歌单不存在") })
        path == "/anti.s" -> bySource("kuwo", q["rid"]?.removePrefix("MUSIC_"))
            ?.let { Reply(200, "text/plain", audio("kuwo", it).toByteArray()) } ?: Reply(200, "text/plain", "failed".toByteArray())
        // Files: streams, MV videos, covers
        path.startsWith("/audio/") -> path.removePrefix("/audio/").substringBefore('.').split('/').let { (src, id) ->
            val s = bySource(src, id) ?: return Reply(404, "text/plain", ByteArray(0))
            val clip = if (src == "kuwo") s.int("kuwoClip") else if (src == "netease") s.int("neteaseClip").takeIf { it > 0 } ?: 30.takeIf { s.bool("neteaseVip") } ?: 0 else 0
            Reply(200, "audio/wav", wav(if (clip > 0) clip else s.int("duration")))
        }
        // Update mirrors: the release manifest (raw, CDN, proxies, the contents API) and its APK
        path.endsWith("/version.json") -> manifest()?.let { m ->
            if (path.endsWith("/contents/version.json")) json(buildJsonObject { put("content", Base64.getMimeEncoder().encodeToString(m.toString().toByteArray())) })
            else json(m)
        } ?: Reply(404, "text/plain", ByteArray(0))
        path.endsWith(".apk") -> apk()?.let { Reply(200, "application/vnd.android.package-archive", it) } ?: Reply(404, "text/plain", ByteArray(0))
        // An MV: an MP4 file's opening ftyp box, then filler.
        path.endsWith(".mp4") -> Reply(200, "video/mp4", byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + ByteArray(4084) { (it * 7).toByte() })
        path.endsWith(".jpg") || path.endsWith(".png") -> Reply(200, "image/png", PNG)
        else -> Reply(404, "text/plain", "no such path: $path (${ex.requestHeaders.getFirst("X-Original-Host")})".toByteArray())
    }

    // -- catalogue queries --

    private fun apk(): ByteArray? = Paths.get(APK).takeIf { Files.isRegularFile(it) }?.let { Files.readAllBytes(it) }

    /** The catalogue's release that watchmusic.release names (else its first) with the sha256 of the APK served. */
    private fun manifest(): JsonObject? = (releases.firstOrNull { it.str("versionCode") == System.getProperty("watchmusic.release") } ?: releases.firstOrNull())?.let { u ->
        JsonObject(u + ("sha256" to JsonPrimitive(apk()?.let { b -> MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) } }.orEmpty())))
    }

    private fun JsonObject.str(k: String): String = (this[k] as? JsonPrimitive)?.content ?: ""
    private fun JsonObject.int(k: String): Int = str(k).toIntOrNull() ?: 0
    private fun JsonObject.bool(k: String): Boolean = str(k) == "true"
    private fun JsonObject.id(src: String): String = str(src)
    private fun Map<String, String>.int(k: String, default: Int = 0): Int = this[k]?.toIntOrNull() ?: default

    private fun bySource(src: String, id: String?): JsonObject? = songs.firstOrNull { id != null && it.id(src) == id }

    /** The songs the source has, in chart order, those on no chart last. */
    private fun songsOf(src: String): List<JsonObject> = songs.filter { it.id(src).isNotEmpty() }.sortedBy { it.int("chart").takeIf { c -> c > 0 } ?: Int.MAX_VALUE }

    /** The source's hot list: its songs on the chart, in chart order. */
    private fun chart(src: String): List<JsonObject> = songsOf(src).filter { it.int("chart") > 0 }

    /** The source's list [id]: its songs (by title) that the source has, or its hot list when it names none; null when there is no such list. */
    private fun playlist(src: String, id: String?): List<JsonObject>? = playlists.firstOrNull { it.str("source") == src && it.str("id") == id }?.let { p ->
        (p["songs"] as? JsonArray)?.mapNotNull { t -> songs.firstOrNull { it.str("title") == t.jsonPrimitive.content && it.id(src).isNotEmpty() } } ?: chart(src)
    }

    /**
     * The source's songs matching [keyword]: every word in title or artist, else (a typo) at
     * least 3/4 of its characters present and a pair of them in a row; best first.
     */
    private fun search(src: String, keyword: String?): List<JsonObject> {
        val kw = keyword.orEmpty().lowercase().trim()
        if (kw.isEmpty()) return emptyList()
        val chars = kw.filterNot { it.isWhitespace() }
        val pairs = chars.windowed(2)
        return songsOf(src).mapNotNull { s ->
            val hay = (s.str("title") + " " + s.str("artist")).lowercase()
            val exact = kw.split(' ').filter { it.isNotBlank() }.all { hay.contains(it) }
            val hitPairs = pairs.count { hay.contains(it) }
            val fuzzy = chars.length >= 3 && chars.count { hay.contains(it) } * 4 >= chars.length * 3 && hitPairs > 0
            if (exact || fuzzy) s to (if (exact) 1000 else 0) + hitPairs else null
        }.sortedByDescending { it.second }.map { it.first }
    }

    private fun page(list: List<JsonObject>, offset: Int, size: Int) = list.drop(offset.coerceAtLeast(0)).take(size.coerceAtLeast(0))

    private fun arr(list: List<JsonObject>, f: (JsonObject) -> JsonElement) = JsonArray(list.map(f))

    private fun cid(s: JsonObject): Long = s.id("bili").hashCode().toLong() and 0xFFFFFFL

    private fun cover(src: String, s: JsonObject) = "https://p1.music.126.net/cover/$src/${s.id(src)}.jpg"

    private fun audio(src: String, s: JsonObject) = "https://stream.stub/audio/$src/${s.id(src)}.wav"

    private fun lrc(s: JsonObject, key: String): String {
        val lines = (s[key] as? JsonArray)?.map { it.jsonPrimitive.content } ?: if (key == "lines") listOf(s.str("title"), s.str("artist")) else return ""
        val step = s.int("duration") / (lines.size + 1)
        return lines.mapIndexed { i, l -> val t = step * (i + 1); "[%02d:%02d.00]%s".format(t / 60, t % 60, l) }.joinToString("\n")
    }

    private fun neteaseSong(s: JsonObject, v6: Boolean) = buildJsonObject {
        put("id", s.id("netease").toLong()); put("name", s.str("title"))
        val artists = JsonArray(s.str("artist").split('/').map { buildJsonObject { put("name", it) } })
        val album = buildJsonObject { put("name", s.str("album")); put("picUrl", cover("netease", s)) }
        if (v6) { put("ar", artists); put("al", album); put("dt", s.int("duration") * 1000L); put("mv", s.str("mv").toLongOrNull() ?: 0L) }
        else { put("artists", artists); put("album", album); put("duration", s.int("duration") * 1000L) }
    }

    private fun neteaseUrl(q: Map<String, String>): Reply {
        val s = bySource("netease", q["ids"].orEmpty().trim('[', ']'))
        val br = q.int("br", 128000).coerceAtMost(320000)
        return json(buildJsonObject {
            putJsonArray("data") {
                add(buildJsonObject {
                    if (s == null) { put("url", JsonNull); put("code", 404); return@buildJsonObject }
                    put("id", s.id("netease").toLong()); put("url", audio("netease", s)); put("br", br); put("type", "wav")
                    val clip = s.int("neteaseClip")
                    put("time", if (clip > 0 || s.bool("neteaseVip")) (if (clip > 0) clip else 30) * 1000L else s.int("duration") * 1000L)
                    if (s.bool("neteaseVip")) putJsonObject("freeTrialInfo") { put("start", 0); put("end", 30) } else put("freeTrialInfo", JsonNull)
                })
            }
        })
    }

    private fun neteaseMvSearch(q: Map<String, String>) = json(buildJsonObject {
        putJsonObject("result") {
            put("mvs", arr(page(search("netease", q["s"]).filter { it.str("mv").isNotEmpty() }, q.int("offset"), q.int("limit", 10))) { s ->
                buildJsonObject { put("id", s.str("mv").toLong()); put("name", s.str("title")); put("artistName", s.str("artist")); put("cover", cover("netease", s)); put("duration", s.int("duration") * 1000L) }
            })
        }
    })

    private fun comments(s: JsonObject?, limit: Int) = json(buildJsonObject {
        val all = (s?.get("comments") as? JsonArray)?.map { it.jsonObject } ?: emptyList()
        fun list(hot: Boolean) = JsonArray(all.filter { it.bool("hot") == hot }.take(limit).map { c ->
            buildJsonObject { put("content", c.str("text")); put("likedCount", c.int("liked")); putJsonObject("user") { put("nickname", c.str("user")) } }
        })
        put("code", 200); put("hotComments", list(true)); put("comments", list(false)); put("total", all.size)
    })

    private fun qqSong(s: JsonObject) = buildJsonObject {
        put("songmid", s.id("qq")); put("songname", s.str("title")); put("albumname", s.str("album"))
        put("albummid", "A" + s.id("qq").drop(2)); put("interval", s.int("duration"))
        put("singer", JsonArray(s.str("artist").split('/').map { buildJsonObject { put("name", it) } }))
    }

    private fun qqVkey(data: String): Reply {
        val mid = runCatching { Json.parseToJsonElement(data).jsonObject["req"]!!.jsonObject["param"]!!.jsonObject["songmid"]!!.jsonArray[0].jsonPrimitive.content }.getOrNull()
        val s = bySource("qq", mid)
        return json(buildJsonObject {
            put("code", 0)
            putJsonObject("req") {
                put("code", 0)
                putJsonObject("data") {
                    putJsonArray("sip") { add(JsonPrimitive("https://ws.stream.qqmusic.qq.com/")) }
                    putJsonArray("midurlinfo") {
                        add(buildJsonObject {
                            put("songmid", mid.orEmpty())
                            put("filename", if (s == null) "" else "M800${s.id("qq")}.wav")
                            put("purl", if (s == null) "" else "audio/qq/${s.id("qq")}.wav?vkey=${md5(s.id("qq")).take(16)}")
                        })
                    }
                }
            }
        })
    }

    private fun biliVideo(s: JsonObject, keyword: String) = buildJsonObject {
        val title = s.str("title").let { t -> if (keyword.isNotBlank() && t.contains(keyword)) t.replace(keyword, "<em class=\"keyword\">$keyword</em>") else t }
        put("bvid", s.id("bili")); put("aid", cid(s) * 3); put("title", "${s.str("artist")}《$title》官方MV")
        put("author", s.str("artist").substringBefore('/') + "官方频道"); put("typename", "音乐")
        put("duration", "%d:%02d".format(s.int("duration") / 60, s.int("duration") % 60))
        put("pic", "//i0.hdslb.com/bfs/archive/${s.id("bili")}.jpg")
    }

    private fun kugouList(list: List<JsonObject>) = json(buildJsonObject {
        putJsonObject("data") {
            put("total", list.size)
            put("info", arr(list) { s ->
                buildJsonObject { put("hash", s.id("kugou")); put("songname", s.str("title")); put("singername", s.str("artist")); put("album_name", s.str("album")); put("duration", s.int("duration")) }
            })
        }
    })

    private fun kuwoList(list: List<JsonObject>) = json(buildJsonObject {
        put("result", "ok"); put("total", list.size)
        put("musiclist", arr(list) { s ->
            buildJsonObject { put("id", s.id("kuwo")); put("name", s.str("title")); put("artist", s.str("artist")); put("album", s.str("album")); put("duration", s.str("duration")) }
        })
    })

    /** A WBI-signed Bilibili call: w_rid must be md5 of the sorted URL-encoded query without it plus the mixin key. */
    private fun signed(ex: HttpExchange, answer: () -> Reply): Reply {
        val raw = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        val wRid = raw.firstOrNull { it.startsWith("w_rid=") }?.substringAfter('=')
        val unsigned = raw.filterNot { it.startsWith("w_rid=") }.sorted().joinToString("&")
        return if (wRid == md5(unsigned + MIXIN_KEY)) answer() else json(buildJsonObject { put("code", -403); put("message", "访问权限不足") })
    }

    private fun json(e: JsonElement) = Reply(200, "application/json; charset=utf-8", e.toString().toByteArray())

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    companion object {
        const val CATALOGUE = "stubs/music-catalogue.json"
        /** The app's own package as aapt builds it (manifest and resources, unsigned). */
        const val APK = "target/resources.ap_"
        private const val IMG_KEY = "7cd084941338484aae1ad9425b84077c"
        private const val SUB_KEY = "4932caff0ff746eab6f01bf08b70ac45"
        private val MIXIN = intArrayOf(46, 47, 18, 2, 53, 8, 23, 32, 15, 50, 10, 31, 58, 3, 45, 35, 27, 43, 5, 49, 33, 9, 42, 19, 29, 28, 14, 39, 12, 38, 41, 13)
        private val MIXIN_KEY = (IMG_KEY + SUB_KEY).let { k -> MIXIN.map { k[it] }.joinToString("") }
        private var running: MusicServiceStub? = null
        /** NetEase's answer for a playlist id it does not have. */
        private val NETEASE_MISSING = buildJsonObject { put("code", 404); put("message", "歌单不存在") }

        private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

        /** 8 kHz 8-bit mono WAV of [seconds] (a quiet tone): 8000 bytes a second plus a 44-byte header. */
        private fun wav(seconds: Int): ByteArray {
            val n = seconds * 8000
            val out = ByteArrayOutputStream(n + 44)
            fun le(v: Int, bytes: Int) = repeat(bytes) { out.write((v shr (8 * it)) and 0xFF) }
            out.write("RIFF".toByteArray()); le(36 + n, 4); out.write("WAVEfmt ".toByteArray())
            le(16, 4); le(1, 2); le(1, 2); le(8000, 4); le(8000, 4); le(1, 2); le(8, 2)
            out.write("data".toByteArray()); le(n, 4)
            for (i in 0 until n) out.write(128 + (20 * sin(i * 2 * Math.PI * 440 / 8000)).toInt())
            return out.toByteArray()
        }

        /** A 1x1 grey PNG, the placeholder every cover URL answers with. */
        private val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==")

        /**
         * Starts the server once (on a free local port) and points the app's shared client at it
         * by setting the system property watchmusic.server.
         */
        @JvmStatic
        @Synchronized
        fun start(): MusicServiceStub {
            running?.let { return it }
            val catalogue = Json.parseToJsonElement(String(Files.readAllBytes(Paths.get(CATALOGUE)), Charsets.UTF_8))
            fun list(key: String) = catalogue.jsonObject[key]?.jsonArray?.map { it.jsonObject }.orEmpty()
            val stub = MusicServiceStub(list("songs"), list("playlists"), list("releases"))
            stub.server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { stub.handle(it) }
                executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "music-stub").apply { isDaemon = true } }
                start()
            }
            System.setProperty("watchmusic.server", stub.url)
            running = stub
            return stub
        }
    }
}
