package unnamed

import kotlin.coroutines.CoroutineContext

/** Stand-in for Compose's renamed frame-clock accessor: r gives the context's frame clock. */
object jr3 {
    /** changedToUp: the change is no longer pressed and not consumed. */
    @JvmStatic fun j(change: zl2): Boolean = !change.d && !change.b()

    @JvmStatic fun r(context: CoroutineContext): FrameClocks.FrameClock = FrameClocks.of(context)

    /** The clock of a renamed (z50) context: the same clock. */
    @JvmStatic fun r(context: Any?): FrameClocks.FrameClock = FrameClocks.FrameClock
}
