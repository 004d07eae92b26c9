package com.raltarex.watchmusic.player

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** A scope on the main looper whose delays run on the looper's clock, as Dispatchers.Main does. */
fun mainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + LooperDispatcher())

@OptIn(InternalCoroutinesApi::class)
private class LooperDispatcher : CoroutineDispatcher(), Delay {
    private val handler = Handler(Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        handler.postDelayed({ with(continuation) { resumeUndispatched(Unit) } }, timeMillis)
    }
}

/** Runs the main looper until [condition] holds (work from other threads lands there), failing after 5 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(condition())
}
