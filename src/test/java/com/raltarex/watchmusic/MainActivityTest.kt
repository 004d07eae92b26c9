/*
 * Robolectric tests of how MainActivity handles launch intents and rotary crown input. The first
 * test checks that intent extras reach DebugFlags as adjusted values, and that a later intent
 * replaces them instead of adding to them. The second feeds the activity rotary events built by
 * rotary and collects what ScrollDispatcher emits.
 */
package com.raltarex.watchmusic

import android.content.Intent
import android.view.InputDevice
import android.view.MotionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DebugFlags
import unnamed.ScrollDispatcher

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // The self-tests the flags start call the music services: point them at the stand-in.
    @org.junit.Before
    fun startStub() {
        stubserver.MusicServiceStub.start()
    }

    @Test
    fun launchExtrasReachDebugFlagsAndALaterIntentResetsThem() {
        val intent = Intent(Intent.ACTION_MAIN)
            .putExtra("selftest", true).putExtra("selftestlimit", 500)
            .putExtra("charttest", true).putExtra("importurl", "   ")
        // A self-test limit of 500 reads back as 300 and a blank import URL as null, so launch
        // values are adjusted before DebugFlags stores them.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertEquals(300, DebugFlags.selfTestLimit.value)
        assertTrue(DebugFlags.chartTest.value)
        assertNull(DebugFlags.importUrl.value)

        // The new intent leaves out charttest, and the flag reads false afterwards; its limit of 0
        // reads back as 1.
        controller.newIntent(Intent().putExtra("selftest", true).putExtra("selftestlimit", 0))
        assertEquals(1, DebugFlags.selfTestLimit.value)
        assertFalse(DebugFlags.chartTest.value)
    }

    @Test
    fun crownScrollIsInvertedAndOnlyNonZeroIsConsumed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val received = mutableListOf<Float>()
        // Dispatchers.Unconfined starts the collector at once on this thread and resumes it in the
        // emitter's thread, so each emitted value is already in the list when onGenericMotionEvent
        // returns.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { ScrollDispatcher.events.collect { received += it } }
        assertTrue(activity.onGenericMotionEvent(rotary(1f)))
        assertFalse(activity.onGenericMotionEvent(rotary(0f)))
        job.cancel()
        // The single -1 shows that the crown's 1 is sign-flipped and that the 0 event emits
        // nothing.
        assertEquals(listOf(-1f), received)
    }

    private fun rotary(amount: Float): MotionEvent {
        val props = MotionEvent.PointerProperties().apply { id = 0 }
        val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_SCROLL, amount) }
        return MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_SCROLL, 1, arrayOf(props), arrayOf(coords),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0)
    }
}
