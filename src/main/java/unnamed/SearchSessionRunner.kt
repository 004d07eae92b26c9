/*
 * Loads the input into the owner's vector, publishes the spec's target and marks the owner
 * running. It then drives a SessionState snapshot with the spec and timeout. SessionFrameCallback
 * gets the owner, the snapshot, the block and a BooleanBox.
 */
package unnamed

import java.util.concurrent.CancellationException

// Runs one session on a snapshot of the owner's state and reports how it ended.
// The owner's run is closed both on completion and on cancellation.
class SearchSessionRunner(
    val owner: PageRepository,
    val input: Any?,
    val spec: SessionSpec,
    val timeoutMillis: Long,
    val block: (PageRepository) -> Unit,
) : suspend () -> PageResult {

    override suspend fun invoke(): PageResult {
        return try {
            val state = owner.state
            state.vector = owner.converter.toVector(input)
            val target = spec.targetValue
            owner.targetState.setValue(target)
            owner.runningState.setValue(true)
            val current = owner.state
            val snapshot = SessionState(
                current.converter,
                current.valueState.getValue(),
                StateVectors.copy(current.vector),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.running,
            )
            val bounds = BooleanBox()
            ValueDriver.drive(snapshot, spec, timeoutMillis, SessionFrameCallback(owner, snapshot, block, bounds, 0.toByte()))
            // The callback may set bounds.value while driving; the result is BoundReached if it
            // did and Finished if it stayed false.
            val reason = if (bounds.value) EndReason.BoundReached else EndReason.Finished
            owner.endRun()
            PageResult(snapshot, reason)
        } catch (e: CancellationException) {
            owner.endRun()
            throw e
        }
    }
}
