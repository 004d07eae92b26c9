/*
 * Seeks a media controller to a start position and confirms that the seek took effect. It polls at
 * most 24 rounds, each at least 130 ms apart, which is about 3.1 seconds in total.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.abs

class MediaPositionSyncer(
    private val controller: MediaControllerHolder,
    private val onStartMs: Long
) : suspend (CoroutineScope) -> Unit {
    // Retries the seek until the controller reports a position close to the target
    override suspend fun invoke(scope: CoroutineScope) {
        var i = 0
        while (i < 24) {
            val mediaController = controller.controller
            // A missing controller, an empty queue or an unknown duration only waits, but the
            // round still counts toward the 24.
            if (mediaController == null || mediaController.mediaItemCount <= 0 || mediaController.duration <= 0L) {
                delay(130L)
            } else {
                runCatching { mediaController.seekTo(onStartMs) }
                delay(130L)
                val pos = runCatching { mediaController.currentPosition }.getOrElse { 0L }
                // Any position within 2 seconds of the target counts as success and is published
                // to the state flow. If all rounds fail, the loop ends silently and leaves the
                // state unchanged.
                if (abs(pos - onStartMs) < 2_000L) {
                    controller.stateFlow.value = controller.stateFlow.value.copy(positionMs = pos)
                    return
                }
            }
            i++
        }
    }
}
