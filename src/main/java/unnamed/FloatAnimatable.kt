/*
 * Animates one float toward zero, one frame at a time, inside a coroutine. isRunning rejects
 * overlapping runs. Each frame waits on the frame clock and then calls afterFrame. The finally
 * block resets the timestamp, the velocity and the flag, even after cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(
    animationSpec: rd,
) {
    val vectorizedSpec: fs3 = animationSpec.a(eu1.q)

    // 最后一帧的时间戳(ns)
    var lastFrameTimeNanos: Long = Long.MIN_VALUE

    var velocityVector: td = ZeroVector

    var isRunning = false

    var value = 0f

    /**
     * 逐帧把 [value] 动画到 0，每帧之后调用 [afterFrame]。
     */
    suspend fun animateToZero(
        beforeFrame: jm,
        afterFrame: al,
    ) {
        if (isRunning) {
            error("animateToZero called while previous animation is running")
        }
        val ctx = coroutineContext
        val frameClock = ctx[mz1.k] as nz1?
        val delta: Float = frameClock?.n() ?: 1f
        isRunning = true
        try {
            // 缩放为 0 时只跑一帧。
            do {
                // Any value within 0.01 of zero counts as done.
                if (abs(value) < 0.01f) {
                    break
                }
                jr3.r(ctx).a(y7(this, delta, beforeFrame))
                afterFrame.b()
            } while (delta != 0f)
            // 剩余的微小偏移在最后一帧内直接归零。
            if (abs(value) != 0f) {
                jr3.r(ctx).a(nt2(this, beforeFrame, (9).toByte()))
                afterFrame.b()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            velocityVector = ZeroVector
            isRunning = false
        }
    }

    companion object {
        val ZeroVector = td(0f)
    }
}
