/*
 * Advances the shared disc rotation angle for as long as the coroutine runs, unless disabled or
 * paused. It waits on the context's frame clock each frame and accumulates elapsed seconds from
 * nanosecond frame times.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class RotationAnimationLoop(
    val enabled: Boolean,
    val paused: Boolean,
    val speed: Float,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        if (!enabled || paused) return

        var lastFrameTime: Long = FrameClocks.of(coroutineContext).awaitFrame(FrameTimeBlock(18.toByte()))
        var elapsed = 0.0f

        while (true) {
            val frameTime: Long = FrameClocks.of(coroutineContext).awaitFrame(FrameTimeBlock(18.toByte()))
            elapsed += (frameTime - lastFrameTime) / 1E9f

            // The angle is advanced once at least 1/30 s has built up
            if (!(elapsed < 0.033333335f)) {
                val angle = DiscRotation.angle
                val current = angle.read()
                // At speed 90 and 0.04 s elapsed, the angle moves 3.6 degrees; % keeps positive
                // angles below 360.
                angle.write((elapsed * speed + current) % 360.0f)
                elapsed = 0.0f
            }
            lastFrameTime = frameTime
        }
    }
}
