package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.WatchSong

/** What the download dialog shows: nothing, or a song being prepared for download. */
sealed class DownloadDialogState

object DownloadIdle : DownloadDialogState()

/** A download the user asked for: the song, its stream once resolved, its format and the settings' one. */
data class DownloadingState(
    @JvmField val song: WatchSong,
    @JvmField val result: ResolvedStream?,
    @JvmField val format: AudioFormat,
    @JvmField val defaultFormat: AudioFormat,
) : DownloadDialogState()
