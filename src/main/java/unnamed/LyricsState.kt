package unnamed

/** One timed lyric line. */
data class LyricLine(@JvmField val text: String, @JvmField val timeMs: Long)

/** The lyrics shown for [songId], sorted by time; empty when none were found. */
data class LyricsState(
    @JvmField val songId: String? = null,
    @JvmField val lines: List<LyricLine> = emptyList(),
    @JvmField val loading: Boolean = false,
)

/** An LRC time tag: [mm:ss], [mm:ss.f], [mm:ss.ff] or [mm:ss.fff...]; the fraction may follow a colon. */
@JvmField
val LYRIC_TIME_TAG_REGEX = Regex("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,6}))?]")
