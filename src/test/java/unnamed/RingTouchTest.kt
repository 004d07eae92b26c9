package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ring touch control (RingPulseCoroutine): a touch in the ring becomes a 0..100 value. */
class RingTouchTest {
    private fun at(x: Float, y: Float, down: Boolean = true) =
        zl2(7L, (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL), down)

    @Test
    fun aTouchAndDragInTheRingReportTheAngleAsAValueAndTheCentreIsIgnored() = runBlocking {
        val reported = ArrayList<Any?>()
        val start = MutableFloatState(-1f)
        val origin = MutableFloatState(-1f)
        val value = MutableFloatState(0f)
        val ring = RingPulseCoroutine(rz0 { Unit }, 40, tz0 { reported.add(it) }, start, origin, value)
        val events = Channel<List<zl2>>(Channel.UNLIMITED)
        val scope = object : jf3() {
            override suspend fun b(pass: tl2): Any? = sl2(events.receive())
        }
        scope.n.H = (200L shl 32) or 200L
        // Right of the centre is 90 degrees (25), then the drag moves to the bottom (50) and lifts.
        events.send(listOf(at(190f, 100f)))
        events.send(listOf(at(100f, 190f)))
        events.send(listOf(at(100f, 190f, false)))
        ring.run(scope)
        assertEquals(listOf<Any?>(25, 50), reported)
        assertEquals(50f, value.read(), 0.01f)
        assertEquals(-1f, start.read(), 0f)

        // The centre of the box lies inside the ring's hole: nothing is reported.
        events.send(listOf(at(100f, 100f)))
        ring.run(scope)
        assertEquals(2, reported.size)
    }
}
