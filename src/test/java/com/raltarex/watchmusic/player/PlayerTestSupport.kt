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
import java.time.Duration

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

/**
 * Runs the main looper until [condition] holds (work from other threads lands there), failing after 20 s;
 * each pass moves the looper's clock on by [step], so that delays on the main looper can end.
 */
fun waitFor(step: Duration = Duration.ZERO, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
    assertTrue(condition())
}
