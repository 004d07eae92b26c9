package unnamed

// Stand-ins for the scroll-animation parts AnimatedValueFunction steps with: Kotlin's Ref.FloatRef
// (ValueHolder, open: ClockHolder extends it), a Function1 (Func1), Compose's AnimationScope (AnimationFrame: the animated value
// and cancelAnimation as stop), the scroll step (StepInterpolator: scrollBy, the amount consumed)
// and the helpers that clamp and apply a delta.

open class ValueHolder {
    @JvmField var value = 0f
    /** Read as a Compose State (RingAnimation): the held object, else the float. */
    @JvmField var state: Any? = null
    fun getValue(): Any? = state ?: value
}

interface Func1 : (Any?) -> Any?

class AnimationFrame(@JvmField val value: State) {
    fun stop() {
    }
}

fun interface StepInterpolator {
    fun interpolate(delta: Float): Float
}

object AnimationUtils {
    /** The value, not past the target: coerced at most to a positive target, at least to a negative one. */
    @JvmStatic fun moveToward(value: Float, target: Float): Float =
        if (target > 0f) value.coerceAtMost(target) else value.coerceAtLeast(target)

    /** Scrolls by delta, hands the amount consumed on, and stops when less than delta was consumed. */
    @JvmStatic fun applyDelta(frame: AnimationFrame, step: StepInterpolator, next: Func1, delta: Float) {
        val consumed = step.interpolate(delta)
        next.invoke(consumed)
        if (Math.abs(delta - consumed) > 0.5f) frame.stop()
    }
}
