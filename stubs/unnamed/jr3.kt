package unnamed

import kotlin.coroutines.CoroutineContext

/** Stand-in for Compose's renamed frame-clock accessor: r gives the context's frame clock. */
object jr3 {
    /** changedToUp: the change is no longer pressed and not consumed. */
    @JvmStatic fun j(change: zl2): Boolean = !change.d && !change.b()
    /** Rect from a packed offset and size. */
    @JvmStatic fun a(offset: Long, size: Long): ls2 {
        val left = ScrollMath.x(offset)
        val top = ScrollMath.y(offset)
        return ls2(left, top, left + ScrollMath.x(size), top + ScrollMath.y(size))
    }

    @JvmStatic fun r(context: CoroutineContext): FrameClocks.FrameClock = FrameClocks.of(context)

    /** Icon: an icon node in its tint. */
    @JvmStatic fun d(icon: Any?, tint: Long, modifier: Modifier, a: Boolean, b: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Icon", modifier).text = icon.toString()
    }

    /** The clock of a CoroutineContext: the same clock. */
    @JvmStatic fun r(context: Any?): FrameClocks.FrameClock = FrameClocks.FrameClock
}
