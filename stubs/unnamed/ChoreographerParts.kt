package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

// Stand-ins for the parts of Compose's AndroidUiDispatcher and its frame clock that
// ChoreographerDispatcher and ChoreographerFrameClock use: the dispatcher base, the task queue, the
// callback that drains tasks and runs frame waiters, the waiters and their cancellers, the lazy
// main dispatcher and the clock's context key.

/** A coroutine dispatcher's dispatch under the names ChoreographerDispatcher overrides. */
abstract class DispatcherBase {
    abstract fun dispatch(dispatchContext: DispatchContext, runnable: Runnable)
}

/** The context a task is dispatched in: a coroutine context element. */
interface DispatchContext : CoroutineContext.Element

class TaskQueue : java.util.ArrayDeque<Any>()

/** The dispatcher's one callback: as a Runnable it drains tasks, on a frame it also runs the waiters. */
class FrameTask(private val dispatcher: ChoreographerDispatcher) : Runnable, Choreographer.FrameCallback {
    override fun run() {
        dispatcher.drainQueue()
    }

    override fun doFrame(frameTimeNanos: Long) {
        dispatcher.handler.removeCallbacks(this)
        dispatcher.drainQueue()
        val callbacks: ArrayList<Any?>
        synchronized(dispatcher.lock) {
            callbacks = dispatcher.pending
            dispatcher.pending = dispatcher.nextQueue
            dispatcher.nextQueue = callbacks
            dispatcher.isFrameScheduled = false
        }
        for (callback in callbacks) (callback as Choreographer.FrameCallback).doFrame(frameTimeNanos)
        callbacks.clear()
        dispatcher.drainQueue()
    }
}

/** Resumes a frame waiter with what onFrame makes of the frame time. */
internal class ResumingFrameCallback(
    private val continuation: CancellableContinuation<Any?>,
    clock: ChoreographerFrameClock,
    private val onFrame: Function1<Long, Any?>,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}

/** Withdraws a frame callback: kind 3 from the dispatcher's waiters, kind 4 from the clock's Choreographer. */
class FrameCallbackCanceller(private val owner: Any, private val callback: Choreographer.FrameCallback, private val kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 3) {
            val dispatcher = owner as ChoreographerDispatcher
            synchronized(dispatcher.lock) { dispatcher.pending.remove(callback) }
        } else {
            ((owner as ChoreographerFrameClock).source as Choreographer).removeFrameCallback(callback)
        }
    }
}

/** A frame wanted through a dispatch target. */
class FrameRequest {
    @JvmField var continuation: CancellableContinuation<Any?>? = null
    @JvmField var onFrame: Function1<Long, Any?>? = null
}

/** Where frame requests go; the handle it returns withdraws one. */
interface DispatchTarget {
    fun schedule(request: FrameRequest): Any
}

class HandleCanceller(private val handle: Any, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (handle as? Runnable)?.run()
    }
}

/** Removes a latch waiter under the latch's lock. */
class WaiterRemover(private val holder: ConnectionHolder, private val waiter: Any, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(holder.owner) { (holder.extra as MutableList<*>).remove(waiter) }
    }
}

/** The main-thread dispatcher, made on first use. */
object Main : () -> ChoreographerDispatcher {
    override fun invoke(): ChoreographerDispatcher {
        val looper = Looper.getMainLooper()
        return ChoreographerDispatcher(Choreographer.getInstance(), Handler(looper))
    }
}

/** Kotlin's lazy over an initializer. */
class LazyValue(initializer: () -> Any?) {
    @JvmField val lazy = lazy(initializer)
}

object ClockKeys {
    @JvmField val KEY = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
