package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.buffer
import okio.sink
import java.io.OutputStream

/**
 * App-wide helpers: the daily line history's keys, the preferences file format that FileWriteTask
 * writes, and the playable MV video URL of a Bilibili video.
 */
class Palette() {
    /** Under this name also a frame-request dispatcher (kind 1) for ChoreographerFrameClock. */
    @JvmField var kind = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }

    /** Hands a frame request to its target; the handle withdraws it. */
    fun dispatch(request: FrameRequest, target: DispatchTarget): Any = target.schedule(request)

    companion object {
        // The easing of the slide into the player screen (SwitchMapper kind 14).
        @JvmField
        val PRIMARY = EasingCurve(0.2f, 0.0f, 0.0f, 1.0f)

        // The brush Compose's Defaults starts from; nothing sets one here.
        @JvmField
        var defaultBrush: Brush? = null

        // The page headers' text colours.
        @JvmField
        val titleColor = ThemeColors.primary

        @JvmField
        val accentColor = ThemeColors.accent

        @JvmField
        val secondaryColor = ThemeColors.secondary

        // Alignments under the names MusicDownloadContent reads: u centre vertically, w start,
        // k top start, o centre.
        // The search screen's colours: a and g text, b the chips' accent, h list rows, i unselected.
        @JvmField
        val a = ThemeColors.primary

        @JvmField
        val b = ThemeColors.accent

        @JvmField
        val g = ThemeColors.primary

        @JvmField
        val h = ThemeColors.secondary

        @JvmField
        val i = ThemeColors.muted

        @JvmField
        val u = Alignments.centerVertically

        @JvmField
        val w = Alignments.start

        @JvmField
        val k = Alignments.BOX_CONTENT

        @JvmField
        val o = Alignments.BOX_CENTER

        @JvmField
        val lyricsKey = PreferenceKey<String>("daily_lines")

        @JvmField
        val dateKey = PreferenceKey<String>("daily_lines_date")

        /** Writes [content] (Preferences) in DataStore's preferences file format. */
        suspend fun write(content: Any?, out: OutputStream) {
            val sink = out.sink().buffer()
            PreferencesSerializer.writeTo(content as Preferences, sink)
            sink.flush()
        }

        suspend fun resolve(bvid: String): String? = BiliPlaybackHelper.KIND_1.resolvePlayUrl(bvid)
    }
}
