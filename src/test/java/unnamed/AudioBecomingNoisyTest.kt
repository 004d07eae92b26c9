package unnamed

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Unplugged headphones (audio becoming noisy) reach the player's listener only while enabled. */
@RunWith(RobolectricTestRunner::class)
class AudioBecomingNoisyTest {
    @Test
    fun noisyAudioReachesTheListenerOnlyWhileEnabled() {
        val context = RuntimeEnvironment.getApplication()
        val looper = Looper.getMainLooper()
        var calls = 0
        val manager = ConnectionHolder(context, looper, looper, object : Options() {
            override fun onAudioBecomingNoisy() {
                calls++
            }
        })
        fun unplug() {
            context.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            shadowOf(looper).idle()
        }

        unplug()
        assertEquals(0, calls)
        manager.setStreamingEnabled(true)
        shadowOf(looper).idle()
        unplug()
        assertEquals(1, calls)
        manager.setStreamingEnabled(false)
        shadowOf(looper).idle()
        unplug()
        assertEquals(1, calls)
    }
}
