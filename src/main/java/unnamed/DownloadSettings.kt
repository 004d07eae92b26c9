package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat

/** The settings page's values, read from the preferences store (SuspendMapper case 6). */
data class DownloadSettings(
    @JvmField val downloadTreeUri: String?,
    @JvmField val downloadTreeLabel: String,
    @JvmField val fileNameTemplate: String,
    @JvmField val outputFormat: AudioFormat,
    @JvmField val saveLyricFiles: Boolean,
    @JvmField val saveCoverFiles: Boolean,
    @JvmField val autoPlayNext: Boolean,
    @JvmField val shuffleEnabled: Boolean,
    @JvmField val repeatOne: Boolean,
    @JvmField val volumeLevelingEnabled: Boolean,
    @JvmField val guideSeen: Boolean,
    @JvmField val donateThanksSeen: Boolean,
    @JvmField val pinchGestureMode: DisplayMode,
)
