package unnamed

import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong

/**
 * One online music source. Each provider implements the members under its own names; the
 * defaults hand each generic member on through those names, so search, [fetchHotChart],
 * [resolve] and [lyric] work on every source.
 */
interface MusicSource {
    val id: SourceId

    suspend fun search(query: String, limit: Int): List<WatchSong> = searchSongs(query, limit)
    suspend fun searchSongs(query: String, limit: Int): List<WatchSong> = fetchTracks(query, limit)
    suspend fun fetchTracks(query: String, limit: Int): List<WatchSong> = searchByKeyword(query, limit)
    /** [page] is the number of songs wanted. */
    suspend fun searchByKeyword(keyword: String, page: Int): List<WatchSong> = emptyList()

    /** The source's hot list, best first. */
    suspend fun fetchHotChart(limit: Int): List<WatchSong> = getHotSongs(limit)
    suspend fun getHotSongs(limit: Int): List<WatchSong> = fetchPlaylistTracks(limit)
    suspend fun fetchPlaylistTracks(limit: Int): List<WatchSong> = fetchTopListSongs(limit)
    suspend fun fetchTopListSongs(count: Int): List<WatchSong> = emptyList()

    /** A direct stream for a song of this source, or null. */
    suspend fun resolve(song: WatchSong): ResolvedStream? = download(song)
    suspend fun download(song: WatchSong): ResolvedStream? = getSongUrl(song)
    suspend fun getSongUrl(song: WatchSong): ResolvedStream? = fetchSongUrl(song)
    suspend fun fetchSongUrl(song: WatchSong): ResolvedStream? = resolveAudioUrl(song)
    suspend fun resolveAudioUrl(song: WatchSong): ResolvedStream? = null
    suspend fun resolveAlternative(song: WatchSong): ResolvedStream? = null

    /** LRC text, or null. */
    suspend fun lyric(song: WatchSong): String? = fetchLyric(song)
    suspend fun fetchLyric(song: WatchSong): String? = fetchLyrics(song)
    suspend fun fetchLyrics(song: WatchSong): String? = null
}

typealias SourceComponent = MusicSource
typealias SourceProvider = MusicSource
typealias SourceItem = MusicSource
typealias ChartEntry = MusicSource
