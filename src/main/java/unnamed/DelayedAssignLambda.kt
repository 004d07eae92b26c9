package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [DelayDefaults.duration], submits [input] to [delegate] and then stores it on [target];
 * [mode] selects which field of [target] receives it.
 */
class DelayedAssignLambda(
    val delegate: DelayedDelegate,
    val input: DelayInput,
    val target: DelayTarget,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both modes wait, submit and only then assign. Cancelling during the delay submits and stores
     * nothing. Mode 0 writes primaryInput, and any other mode writes secondaryInput.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                delay(DelayDefaults.duration)
                delegate.submit(input)
                target.primaryInput = input
            }
            else -> {
                delay(DelayDefaults.duration)
                delegate.submit(input)
                target.secondaryInput = input
            }
        }
    }
}
