package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong

/**
 * A playable stream: the direct URL, its format and quality label and the headers the request
 * needs. [source] and [song] are set only when the stream was found by searching another source
 * and matching, and then name that source and the song it matched.
 */
data class ResolvedStream(
    val url: String,
    val format: AudioFormat?,
    val quality: String,
    val headers: Map<String, String>,
    val source: SourceId?,
    val song: WatchSong?,
) {
    /** The song a match fell back to, or null when the song's own source gave the stream. */
    val matchedSong: WatchSong? get() = song
    val fallback: SourceId? get() = source
}

typealias DownloadResult = ResolvedStream
typealias SongResolveResult = ResolvedStream
typealias SongMatch = ResolvedStream

/** Receives a resolve attempt's stream, or null when every attempt sharing it failed. */
fun interface ResultCallback {
    fun onResult(result: ResolvedStream?)
}
