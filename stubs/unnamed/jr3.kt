package unnamed

import kotlin.coroutines.CoroutineContext

/** Stand-in for Compose's renamed frame-clock accessor: r gives the context's frame clock. */
object jr3 {
    @JvmStatic fun r(context: CoroutineContext): FrameClocks.FrameClock = FrameClocks.of(context)

    /** The clock of a renamed (z50) context: the same clock. */
    @JvmStatic fun r(context: Any?): FrameClocks.FrameClock = FrameClocks.FrameClock
}
