package unnamed

/** Where the MV feed last was: the song on screen and its position, kept while remembering is on. */
object LastPlayback {
    @JvmField @Volatile var songId: String? = null
    @JvmField @Volatile var positionMs: Long = 0L
}
