/*
 * Waits targetPositionMs milliseconds in two delays, then sends a SeekRequest through sink, if
 * present.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun SyncClient.emitDelayed(targetPositionMs: Long) {
    // 先等到目标前 8ms,再等 8ms 发
    val wait1 = targetPositionMs - 8
    delay(wait1)
    delay(8)
    sink?.send(OutgoingMessage(SeekRequest(targetPositionMs)))
}
