package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries rotary crown amounts from MainActivity to the list on screen. */
object ScrollDispatcher {
    @JvmField val events = MutableSharedFlow<Float>(extraBufferCapacity = 64)

    @JvmStatic
    fun dispatch(delta: Float) {
        events.tryEmit(delta)
    }
}
