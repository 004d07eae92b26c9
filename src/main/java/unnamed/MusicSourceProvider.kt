package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 网易云音乐音源。
 */
object MusicSourceProvider : SourceItem {

  @JvmField
  val source = SourceId.NETEASE
  // 依次尝试的 API 主机。
  @JvmField
  val hosts = listOf("https://music.163.com", "https://interface.music.163.com")
  @JvmField
  val headers = mapOf(
    "Referer" to "https://music.163.com")

  override suspend fun fetchSongUrl(song: WatchSong): DownloadResult? {
    // 音质由高到低逐档试(999K 无损→320K→128K)。
    for (br in intArrayOf(999000, 320000, 128000)) {
      val reqUrl = "https://music.163.com/api/song/enhance/player/url"
        .toHttpUrl().newBuilder()
        .apply {
          addQueryParameter("ids", "[${song.id}]")
          addQueryParameter("br", br.toString())
        }.build().toString()
      val d = runCatching {
        NeteaseApi.parse(NeteaseApi.request(reqUrl, headers, null))
          .array("data")?.firstOrNull().asObject()
      }.getOrNull() ?: continue
      // freeTrialInfo 非空 = 只给试听段。
      if (d.jsonObject("freeTrialInfo") != null) {
        Log.i("KiyoNetease", "只给试听段(VIP),判为不可用:${song.title} br=$br")
        continue
      }
      val t = d.long("time")
      // Treat a returned length under 80% of the known full length as a trial clip. For a 200000
      // ms song the cutoff is 160000 ms, so t = 30000 is skipped. The check is skipped when either
      // length is 0.
      if (t > 0 && song.durationMs > 0 && t < song.durationMs * 8 / 10) {
        Log.i("KiyoNetease", "回传时长 ${t}ms 明显短于全长 ${song.durationMs}ms,判为试听:${song.title}")
        continue
      }
      val url = d.str("url")
      if (url.isBlank()) continue
      // A missing or unknown type falls back to MP3.
      val format = AudioFormat.fromExt(d.str("type")) ?: AudioFormat.MP3
      val bitrate = d.int("br")
      return DownloadResult(
        url = url,
        format = format,
        quality = when {
          // FLAC is labelled lossless whatever br says. Otherwise 192000 gives "192K", and a br of
          // 0 or less gives an empty label.
          format == AudioFormat.FLAC -> "无损"
          bitrate >= 320000 -> "320K"
          bitrate > 0 -> "${bitrate / 1000}K"
          else -> ""
        },
        headers = headers,
        null,
        null)
    }
    return null
  }

  @Throws(IOException::class)
  override suspend fun fetchLyrics(song: WatchSong): String? {
    val reqUrl = "https://music.163.com/api/song/lyric".toHttpUrl()
      .newBuilder().apply {
        addQueryParameter("id", song.id)
        addQueryParameter("lv", "1")
        addQueryParameter("kv", "1")
        addQueryParameter("tv", "-1")
      }.build().toString()
    val data = runCatching {
      NeteaseApi.parse(NeteaseApi.request(reqUrl, headers, null))
    }.getOrNull() ?: return null
    val lrc = data.jsonObject("lrc").str("lyric")
    if (lrc.isBlank()) return null
    val tlyric = data.jsonObject("tlyric").str("lyric")
    if (tlyric.isBlank()) return lrc
    // 翻译歌词按时间戳建表。
    val trans = tlyric.lineSequence()
      .filter { it.isNotBlank() }
      .mapNotNull { line ->
        Regex("^\\[\\d+:\\d+[.:]\\d+]").find(line)?.let { it.value to line.substring(it.value.length).trim() }
      }
      .toMap()
    // Keys are the exact timestamp text, so "[00:12.34]" and "[00:12.340]" do not pair. If two
    // translated lines share a timestamp, the later one wins.
    if (trans.isEmpty()) return lrc
    // 原文行后接同一时间戳的译文行。
    return lrc.lineSequence().joinToString("\n") { line ->
      val ts = Regex("^\\[\\d+:\\d+[.:]\\d+]").find(line)?.value
      val t = ts?.let { trans[it] }
      // The translation line gets the same timestamp as its original line, so both show at the
      // same moment.
      if (t.isNullOrEmpty()) line else "$line\n$ts$t"
    }
  }

  // 拉取歌单 3778678 的曲目,依次尝试各主机,全部失败返回空列表。
  private const val HOT_PLAYLIST_ID = "3778678"

  override suspend fun fetchPlaylistTracks(limit: Int): List<WatchSong> {
    // Stops at the first host whose response parses. Later hosts are tried only after a failure.
    val data = hosts.firstNotNullOfOrNull {
      val url = "$it/api/playlist/detail?id=$HOT_PLAYLIST_ID"
      runCatching { NeteaseApi.parse(NeteaseApi.request(url, headers, null)) }.getOrNull()
    } ?: return emptyList()
    val tracks = data.jsonObject("result").array("tracks") ?: return emptyList()
    // take(limit) runs before invalid entries are dropped, so the result can be shorter than
    // limit. A negative limit throws.
    return tracks.take(limit).mapNotNull { el ->
      val o = el.asObject() ?: return@mapNotNull null
      val id = o.str("id").ifBlank { return@mapNotNull null }
      WatchSong(
        id = id, source = SourceId.NETEASE,
        title = o.str("name"),
        artist = o.array("artists")?.joinToString("/") {
          it.asObject().str("name")
        }.orEmpty(),
        album = o.jsonObject("album").str("name"),
        durationMs = o.long("duration"),
        // 专辑封面 URL,空白时为 null。
        coverUrl = o.jsonObject("album").str("picUrl").ifBlank { null },
        format = AudioFormat.MP3)
    }
  }

  // 按 id 批量补取专辑封面,保持原顺序;取不到封面时原样返回。
  suspend fun fetchCoverArt(songs: ArrayList<WatchSong>): List<WatchSong> {
    val ids = songs.joinToString(",") { it.id }
    // The brackets are percent-encoded, but the ids are inserted as they are.
    val reqUrl = "https://music.163.com/api/song/detail/?ids=%5B${ids}%5D"
    // Any request or parse failure returns the input unchanged, so a missing cover never loses
    // songs.
    val data = runCatching { NeteaseApi.parse(NeteaseApi.request(reqUrl, headers, null)) }.getOrNull() ?: return songs
    val arr = data.array("songs") ?: return songs
    val covById = arr.mapNotNull {
      val o = it.asObject() ?: return@mapNotNull null
      val id = o.str("id")
      val cov = o.jsonObject("album").str("picUrl")
      if (!id.isBlank() && !cov.isBlank()) id to cov else null
    }.toMap()
    if (covById.isEmpty()) return songs
    // Songs with no cover in the response are kept as they were, in their original order.
    return songs.map { s -> covById[s.id]?.let { s.copy(coverUrl = it) } ?: s }
  }

  override suspend fun fetchTracks(query: String, limit: Int) =
    SongSearch.searchLimited(limit) { page, take ->
      searchSongs(query, (page - 1) * take, take)
    }

  // 单页搜索:依次尝试各主机,取第一个成功的回传,再补取封面;无结果返回空列表。
  suspend fun searchSongs(query: String, offset: Int, limit: Int): List<WatchSong> {
    val data = hosts.firstNotNullOfOrNull { host ->
      runCatching {
        val url = "$host/api/search/get".toHttpUrl().newBuilder().apply {
          addQueryParameter("s", query); addQueryParameter("type", "1")
          addQueryParameter("limit", limit.toString()); addQueryParameter("offset", offset.toString())
        }.build().toString()
        NeteaseApi.parse(NeteaseApi.request(url, headers, null))
      }.getOrNull()
    } ?: return emptyList()
    val songs = data.jsonObject("result").array("songs")?.mapNotNullTo(ArrayList()) {
      val o = it.asObject() ?: return@mapNotNullTo null
      val id = o.str("id").ifBlank { return@mapNotNullTo null }
      WatchSong(id = id, source = SourceId.NETEASE,
        title = o.str("name"),
        artist = o.array("artists")?.joinToString("/") { artist -> artist.asObject().str("name") }.orEmpty(),
        album = o.jsonObject("album").str("name"),
        durationMs = o.long("duration"), format = AudioFormat.MP3)
    } ?: return emptyList()
    if (songs.isEmpty()) return emptyList()
    // Covers are fetched with one request for the whole page.
    return fetchCoverArt(songs)
  }

  override val id: SourceId
    get() = source

}
