package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

/** Carries rotary crown amounts from MainActivity to the list on screen. */
object ScrollDispatcher {
    @JvmField val events = MutableSharedFlow<Float>(extraBufferCapacity = 64)

    @JvmStatic
    fun dispatch(delta: Float) {
        events.tryEmit(delta)
    }

    /** Hands each crown amount to onScroll on the main thread until the returned cancel runs. */
    @JvmStatic
    fun follow(onScroll: (Float) -> Unit): () -> Unit {
        val main = Handler(Looper.getMainLooper())
        val job = CoroutineScope(Executor { main.post(it) }.asCoroutineDispatcher())
            .launch(start = CoroutineStart.UNDISPATCHED) { events.collect { onScroll(it) } }
        return { job.cancel() }
    }
}
