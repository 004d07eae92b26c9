package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Stand-ins for the parts of Compose's DefaultFlingBehavior that ContextScopedAnimator runs: the
// scroll scope a fling scrolls (scrollBy gives the amount consumed), the shared motion-duration
// context the fling runs in, and the fling body itself.

fun interface ScrollTarget {
    fun scrollBy(pixels: Float): Float
}

/** Compose's MotionDurationScale under its renamed name: n is the scale factor. */
interface nz1 : CoroutineContext.Element {
    fun n(): Float
}

/** Compose's MotionDurationScale element (a scale of 1 is DefaultScrollMotionDurationScale). */
class MotionScaleContext(@JvmField val scaleFactor: Float) : DispatchContext, nz1 {
    override val key: CoroutineContext.Key<*> get() = Key

    override fun n(): Float = scaleFactor

    companion object Key : CoroutineContext.Key<MotionScaleContext>
}

/** The MotionDurationScale key under its renamed name. */
object mz1 {
    /** The text inclusion rule (any overlap). */
    @JvmField val H: Any = "anyOverlap"
    @JvmField val k: CoroutineContext.Key<*> = MotionScaleContext.Key
}

class DispatcherHolder {
    companion object {
        @JvmField val SHARED_CONTEXT: DispatchContext = MotionScaleContext(1f)
        /** kotlinx's Dispatchers.Main (the main looper). */
        @JvmField val main: Dispatcher = MainDispatcherHolder.main
        @JvmField val DEFAULT = DispatcherHandle(kotlinx.coroutines.Dispatchers.Default)
        /** Dispatchers.Default as a renamed context. */
        @JvmField val defaultDispatcher = TaskDispatcher(kotlinx.coroutines.Dispatchers.Default)
    }
}

/**
 * The fling: from the initial velocity (px/s), frames of 16 ms scroll by the decaying velocity's
 * travel until it falls under 1 px/s or a scroll is not fully consumed; returns the velocity left.
 */
class PerformBlock(
    @JvmField val velocity: Float,
    animator: ContextScopedAnimator,
    @JvmField val target: ScrollTarget,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (Math.abs(velocity) <= 1f) return velocity
        var v = velocity
        val frame = 0.016f
        val decay = Math.exp(-4.2 * frame).toFloat()
        while (Math.abs(v) > 1f) {
            val delta = v * frame
            val consumed = target.scrollBy(delta)
            if (Math.abs(delta - consumed) > 0.5f) return v
            v *= decay
        }
        return 0f
    }
}
