package unnamed

import com.raltarex.watchmusic.data.model.WatchSong

/** What the player shows: the song, playing or buffering, position and duration, and the last error text. */
data class PlaybackState2(
    @JvmField val song: WatchSong? = null,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val isBuffering: Boolean = false,
    @JvmField val positionMs: Long = 0L,
    @JvmField val durationMs: Long = 0L,
    @JvmField val error: String? = null,
) {
    /** The form Java callers use: a new state with the song, buffering flag, position and duration. */
    constructor(song: WatchSong?, isBuffering: Boolean, positionMs: Long, durationMs: Long, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(song, false, isBuffering, positionMs, durationMs, null)

    companion object {
        /** copy with a mask: each set bit keeps the old value of its field, in declaration order. */
        @JvmStatic
        fun copy(
            old: PlaybackState2, song: WatchSong?, isPlaying: Boolean, isBuffering: Boolean,
            positionMs: Long, durationMs: Long, error: String?, mask: Int,
        ): PlaybackState2 = PlaybackState2(
            if (mask and 1 != 0) old.song else song,
            if (mask and 2 != 0) old.isPlaying else isPlaying,
            if (mask and 4 != 0) old.isBuffering else isBuffering,
            if (mask and 8 != 0) old.positionMs else positionMs,
            if (mask and 16 != 0) old.durationMs else durationMs,
            if (mask and 32 != 0) old.error else error,
        )
    }
}
