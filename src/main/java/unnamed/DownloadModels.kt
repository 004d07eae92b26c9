package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.WatchSong

/**
 * One song to download: its resolved stream ([result], null when none was found), the folder
 * (a document-tree Uri or a plain path), the output format, the file-name template with
 * {歌手} {歌名} {专辑} {音源} {音质}, optional title/artist overrides and the sidecar choices.
 */
data class DownloadRequest(
    val song: WatchSong,
    val result: ResolvedStream?,
    val outputDir: String,
    val targetFormat: AudioFormat,
    val template: String,
    val saveLyrics: Boolean,
    val saveCover: Boolean,
    val titleOverride: String? = null,
    val artistOverride: String? = null,
)

/** What SongDownloadCoroutine.download reports; ConversionDone (a ConversionStatus) is the end. */
sealed interface DownloadEvent {
    data class Started(val name: String) : DownloadEvent
    data class Progress(val name: String, val fraction: Float) : DownloadEvent
    data class Converting(val name: String, val from: AudioFormat, val to: AudioFormat, val fraction: Float) : DownloadEvent
    data class Failed(val message: String) : DownloadEvent
}

/** The finished download's event. */
interface ConversionStatus : DownloadEvent

object FileNames {
    private val ILLEGAL = Regex("[\\\\/:*?\"<>|\\p{Cntrl}]")

    /** A file name from [name]: characters no file system takes become _, outer blanks and dots go. */
    @JvmStatic
    fun sanitize(name: String): String = name.replace(ILLEGAL, "_").trim().trim('.').trim()
}
