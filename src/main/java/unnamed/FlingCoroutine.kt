/*
 * Runs a fling on owner's scroll state as a suspend lambda: invoke copies it onto the caller's
 * continuation and starts it, and invokeSuspend calls performFling once, with started telling a
 * resume apart from the first run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FlingCoroutine(
    val owner: ScrollOwner,
    val offsetX: Float,
    val offsetY: Float,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var started = false

    override fun invoke(param1: Any?, param2: Any?): Any? =
        (create(param2 as Continuation<Any?>, param1) as FlingCoroutine).invokeSuspend(Unit)

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> =
        FlingCoroutine(
            owner = owner,
            offsetX = offsetX,
            offsetY = offsetY,
            continuation = continuation,
        )

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            result.logger()
            return Unit
        }
        result.logger()
        val scrollState = owner.scrollState
        // offsetX's raw float bits fill the high 32 bits and offsetY's the low 32; the mask stops
        // a negative offsetY's sign extension from overwriting the high half.
        val velocity = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 4294967295L)
        started = true
        val recoveredDispatchTarget = performFling(scrollState, velocity, this)
        if (recoveredDispatchTarget === COROUTINE_SUSPENDED) {
            return recoveredDispatchTarget
        }
        return Unit
    }
}
