package unnamed

import kotlin.math.roundToLong

// Stand-ins for the frame steps FloatAnimatable (Compose's UpdatableAnimationState) runs, under
// their renamed names: y7 one frame toward zero along the vectorized spec, nt2 the last frame
// that settles at zero; jm the before-frame callback (the value's change), al the after-frame one.

fun interface jm {
    fun a(delta: Float)
}

fun interface al {
    fun b()
}

/** One frame: the value after the time since the last frame (scaled), its velocity, and the change reported. */
class y7(private val anim: FloatAnimatable, private val durationScale: Float, private val beforeFrame: jm) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (anim.lastFrameTimeNanos == Long.MIN_VALUE) anim.lastFrameTimeNanos = frameTimeNanos
        val old = anim.value
        val newValue = if (durationScale == 0f) 0f else {
            val playTime = ((frameTimeNanos - anim.lastFrameTimeNanos) / durationScale).roundToLong()
            val v0 = anim.velocityVector.a
            anim.velocityVector = td(anim.vectorizedSpec.velocityAt(playTime, old, 0f, v0))
            anim.vectorizedSpec.valueAt(playTime, old, 0f, v0)
        }
        anim.lastFrameTimeNanos = frameTimeNanos
        anim.value = newValue
        beforeFrame.a(old - newValue)
    }
}

/** The last frame (kind 9): what is left goes in one step and the value is zero. */
class nt2(private val anim: FloatAnimatable?, private val beforeFrame: jm?, @JvmField val kind: Byte) : (Long) -> Unit {
    /** Kind 1: the collector of a scrolling node's flow (MusicCoroutine kind 18); it has no frame. */
    constructor(scope: y03, target: ScrollingLogic, kind: Byte) : this(null, null, kind)

    override fun invoke(frameTimeNanos: Long) {
        val anim = anim ?: return
        beforeFrame!!.a(anim.value)
        anim.value = 0f
    }
}
