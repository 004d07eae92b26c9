/*
 * Checks the pinch gesture path. Shadow accelerometer and gyroscope sensors are added to
 * Robolectric's sensor manager, and sample sends one reading of each, then waits for the
 * listener's executor and the main looper. The first test stores NEXT as the pinch action and
 * launches MainActivity against MusicServiceStub. It checks that quiet readings do nothing, that a
 * strong gyroscope x reading vibrates and fills the queue, and that destroying the activity
 * unregisters the listener. The second test checks that close waits for a running detector task
 * before the detector is dropped.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.raltarex.watchmusic.MainActivity
import com.raltarex.watchmusic.player.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Sensor pairs reach the predictor on the worker; a gyroscope burst vibrates and runs the pinch action. */
@RunWith(RobolectricTestRunner::class)
class PinchGestureTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)

    /**
     * The sensors are added at construction, before MainActivity or any listener looks them up.
     */
    init {
        shadowOf(sensors).addSensor(accel)
        shadowOf(sensors).addSensor(gyro)
    }

    private fun sample(listener: PinchSensorListener, gx: Float) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(0f, 0f, 9.8f)).build(), accel)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyro, floatArrayOf(gx, 0f, 0f)).build(), gyro)
        // Waits on an empty task submitted after the two events, so earlier work queued on the
        // executor has been reached; then the main looper runs what that work posted.
        listener.executor.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withAPinchActionSetTheAppListensAndAPinchRunsTheAction() {
        stubserver.MusicServiceStub.start()
        // Stored before launch, so the activity starts with the NEXT action already set.
        runBlocking { LibraryRepository(context, 4.toByte()).setPinchGesture(DisplayMode.NEXT) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = AppContent.playerViewModel(controller.get())
        // The settings' action reaches the composition, whose effect starts the listener (kind 10).
        waitFor { shadowOf(sensors).listeners.isNotEmpty() && vm.getUniqueChartSongs().isNotEmpty() }
        val listener = shadowOf(sensors).listeners.single() as PinchSensorListener
        assertTrue(shadowOf(sensors).hasListener(listener, accel) && shadowOf(sensors).hasListener(listener, gyro))
        // The detector is set in the background, so samples are sent only once it exists.
        waitFor { listener.resource != null }

        // Twenty gentle readings of 0.05 on the gyroscope x axis leave the queue empty.
        repeat(20) { sample(listener, 0.05f) }
        assertTrue(vm.playQueue.value.isEmpty())
        // Next on an empty queue plays from the chart.
        sample(listener, 4.5f)
        waitFor { vm.playQueue.value.isNotEmpty() }
        // The vibration pattern's segments add up to 35.
        assertEquals(35L, shadowOf(context.getSystemService(Vibrator::class.java)).pattern!!.sum())
        // Leaving the app stops the listener.
        controller.pause().stop().destroy()
        // hasListener without a sensor checks registration on any sensor.
        assertFalse(shadowOf(sensors).hasListener(listener))
    }

    @Test
    fun closeWaitsForTheDetectorTaskStillRunning() {
        val listener = PinchSensorListener(context, DisplayMode.NEXT, null)
        listener.resource = PinchDetector()
        var detectorSeen: PinchDetector? = null
        val started = java.util.concurrent.CountDownLatch(1)
        // The task signals its start, spins for about 0.3 s, and only then reads the detector, so
        // close is called while it is still running.
        listener.executor.execute {
            started.countDown()
            val end = System.nanoTime() + 300_000_000L
            while (System.nanoTime() < end) Thread.onSpinWait()
            detectorSeen = listener.resource
        }
        // Blocks until the task is running, so close cannot come before it.
        started.await()
        listener.close()
        // The task ran to its end before close dropped the detector.
        assertTrue(detectorSeen != null && listener.resource == null)
    }
}
