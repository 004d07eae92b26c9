package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong

/** A resolved stream: its URL, format, quality label and the request headers it needs. */
data class DownloadResult(
    @JvmField val url: String?,
    val format: AudioFormat?,
    val quality: String,
    @JvmField val headers: Map<String, String>,
    val source: SourceId?,
    val song: WatchSong?,
)
