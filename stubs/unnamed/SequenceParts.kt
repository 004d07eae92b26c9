package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Stands in for kotlin-stdlib's sequence-builder internals under the names the code calls:
// RestrictedSuspendLambda (a frame that runs without a coroutine context) and the builder's
// yield, as SequenceSink.emit(continuation, value).

abstract class RestrictedSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

/** A sequence builder's scope: emit hands [value] out and suspends [continuation] until the next is asked for. */
interface SequenceSink {
    fun emit(continuation: Continuation<Any?>, value: Any?): Any?
}
