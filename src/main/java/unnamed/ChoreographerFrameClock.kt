package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ChoreographerFrameClock : CoroutineContext.Element {
    val kind: Byte
    val source: Any
    val state: Any

    constructor(source: ChoreographerFrameClock) {
        kind = 2
        this.source = source
        state = ConnectionHolder(6)
    }

    constructor(source: Choreographer, dispatcher: ChoreographerDispatcher) {
        kind = 0
        this.source = source
        state = dispatcher
    }

    constructor(source: DispatchTarget) {
        kind = 1
        this.source = source
        state = Palette(1)
    }

    suspend fun awaitFrame(onFrame: Function1<Long, Any?>): Any? {
        return when (kind.toInt()) {
            0 -> {
                val value = state as ChoreographerDispatcher
                suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = ResumingFrameCallback(continuation, this, onFrame)
                    // When the dispatcher wraps this same Choreographer, waiters are batched into
                    // its pending list. isFrameScheduled ensures only one frame callback is posted
                    // until that frame runs.
                    if (value.choreographer == source as Choreographer) {
                        synchronized(value.lock) {
                            value.pending.add(callback)
                            if (!value.isFrameScheduled) {
                                value.isFrameScheduled = true
                                value.choreographer.postFrameCallback(value.frameCallback)
                            }
                        }
                        continuation.invokeOnCancellation(FrameCallbackCanceller(value, callback, 3))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(FrameCallbackCanceller(this, callback, 4))
                    }
                }
            }
            1 -> {
                suspendCancellableCoroutine<Any?> { continuation ->
                    val value = state as Palette
                    val request = FrameRequest()
                    request.continuation = continuation
                    request.onFrame = onFrame
                    // The handle returned by dispatch is what cancellation uses to withdraw the
                    // request.
                    val handle = value.dispatch(request, source as DispatchTarget)
                    continuation.invokeOnCancellation(HandleCanceller(handle, 0))
                }
            }
            else -> {
                // Waits until the latch is open, then delegates to the wrapped clock.
                val value = state as ConnectionHolder
                // The flag is read under the lock. When it is already open, the latch step never
                // suspends.
                val open = synchronized(value.owner) {
                    value.closed
                }
                if (!open) {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        synchronized(value.owner) {
                            // The waiter is added under the same lock that guards open, unless the
                            // latch opened since the read above: then it resumes at once. It is
                            // removed again if the caller is cancelled before the latch opens.
                            if (value.closed) {
                                continuation.resume(Unit)
                            } else {
                                (value.extra as MutableList<Any?>).add(continuation)
                            }
                        }
                        continuation.invokeOnCancellation(WaiterRemover(value, continuation, 4))
                    }
                }
                (source as ChoreographerFrameClock).awaitFrame(onFrame)
            }
        }
    }

    /**
     * Every kind reports the same key, so any of them replaces another in a coroutine context.
     */
    override val key: CoroutineContext.Key<*>
        get() = ClockKeys.KEY
}
