package unnamed

/** Stand-in for the frame callback Compose's withFrameNanos { it } compiles to: gives the frame time back. */
class FrameTimeBlock(kind: Byte) : (Long) -> Long {
    override fun invoke(frameNanos: Long): Long = frameNanos
}
