/*
 * Three-argument suspend lambda whose behaviour is picked by kind; each invoke builds a fresh
 * instance on the continuation passed as the third argument and starts it. The invoked flag
 * records that the single call has been made, so a later resume only checks the result and
 * returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Kind 0 runs the action; kind 1 runs the holder's block in its context unless the holder is closed.
internal class LaunchCoroutine : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    var invoked = false
    val kind: Byte
    var receiver: Any? = null

    constructor(action: SuspendAction, continuation: Continuation<Any?>?) : super(3, continuation) {
        kind = 0
        receiver = action
    }

    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        kind = 1
    }

    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        if (kind.toInt() == 0) {
            // Kind 0 keeps its own action and ignores the first two arguments.
            return LaunchCoroutine(receiver as SuspendAction, param3 as Continuation<Any?>).invokeSuspend(Unit)
        }
        val coroutine = LaunchCoroutine(3, param3 as Continuation<Any?>)
        // Kind 1 takes its ScopeHolder from the first argument; the second is unused.
        coroutine.receiver = param1
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (kind.toInt() == 0) {
            if (invoked) {
                result.logger()
            } else {
                result.logger()
                val action = receiver as SuspendAction
                invoked = true
                if (action.run(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }
        if (invoked) {
            result.logger()
            // After runWithContext suspended, its result becomes this lambda's result.
            return result
        }
        result.logger()
        val value = receiver as ScopeHolder
        invoked = true
        // closed is read once here; a closed holder throws instead of running the block.
        if (!value.closed.get()) {
            return runWithContext(value.context, ScopeBlockCoroutine(value, null, 1), this)
        }
        throwIllegalState("This scope has already been closed.")
        return null
    }
}
