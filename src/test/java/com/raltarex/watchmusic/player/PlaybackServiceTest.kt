/*
 * Robolectric tests of PlaybackService, driven through Media3 MediaControllers against the local
 * test audio server. One test sends request headers with a custom command, then checks what the
 * server received, the duration and position, the media notification and the error raised for a
 * refused path. Another checks that onTaskRemoved stops the service only once playback is paused.
 * The last turns volume leveling off in LibraryRepository before the service starts, then checks
 * that the player's loudness listener holds no enhancer. playing is the shared setup: it connects,
 * loads the server's song, prepares and plays.
 */
package com.raltarex.watchmusic.player

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import com.raltarex.watchmusic.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ExoPlayerWrapper
import unnamed.LibraryRepository
import unnamed.LoudnessListener
import unnamed.MetadataBuilder
import unnamed.PlayerError
import unnamed.PlayerEventListener
import unnamed.SongMetadata
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    /** A controller of PlaybackService, playing the test server's song. */
    private fun playing(server: TestAudioServer): MediaController {
        val context = RuntimeEnvironment.getApplication()
        val future = MediaController.Builder(context, SessionToken(context, ComponentName(context, PlaybackService::class.java))).buildAsync()
        // The connection result is delivered on the main looper, so the looper is idled first to
        // let the future complete before future.get().
        shadowOf(Looper.getMainLooper()).idle()
        return (future.get() as MediaController).apply {
            setMediaItem(MediaItem.Builder().setMediaId("1").setUri(Uri.parse(server.url("/song.wav"))).build())
            prepare()
            play()
        }
    }

    @Test
    fun controllerPlaysWithTheHeadersItSetAndHearsA403() {
        TestAudioServer(10).use { server ->
            val context = RuntimeEnvironment.getApplication()
            val future = MediaController.Builder(context, SessionToken(context, ComponentName(context, PlaybackService::class.java))).buildAsync()
            shadowOf(Looper.getMainLooper()).idle()
            val controller = future.get() as MediaController
            val errors = mutableListOf<Int>()
            controller.addListener(object : PlayerEventListener {
                override fun onPlayerError(error: PlayerError) { errors += error.errorCode }
            })

            // The headers reach the service before any item is set, so requests for the song can
            // carry them.
            controller.sendCustomCommand(SessionCommand(PlaybackService.CMD_SET_HEADERS, Bundle.EMPTY),
                PlaybackService.headersBundle(mapOf("Referer" to "https://music.163.com")))
            controller.setMediaItem(MediaItem.Builder().setMediaId("1").setUri(Uri.parse(server.url("/song.wav")))
                .setMediaMetadata(SongMetadata(MetadataBuilder().apply { title = "晴天"; artist = "周杰伦" })).build())
            controller.prepare()
            controller.play()
            waitFor { controller.playbackState == Player.STATE_READY }
            assertEquals("https://music.163.com", server.requests.last()["Referer"])
            // A User-agent header starting with Mozilla/5.0 is expected even though the test never
            // sets one.
            assertTrue(server.requests.last()["User-agent"]!!.startsWith("Mozilla/5.0"))
            assertEquals(10_000L, controller.duration)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            // Position follows looper time exactly here: idling 1500 ms gives 1500.
            assertEquals(1500L, controller.currentPosition)
            // single() fails if the service posted no notification or more than one. Its title
            // must be the metadata title set above, and its content intent must open MainActivity.
            val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("晴天", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

            // Replacing the item with the refused path must raise exactly one error, code 2004,
            // and leave the player idle.
            controller.setMediaItem(MediaItem.Builder().setMediaId("2").setUri(Uri.parse(server.url("/denied"))).build())
            waitFor { errors.isNotEmpty() }
            assertEquals(listOf(2004), errors)
            assertEquals(Player.STATE_IDLE, controller.playbackState)
        }
    }

    @Test
    fun removingTheTaskStopsTheServiceUnlessItPlays() {
        TestAudioServer(10).use { server ->
            val service = Robolectric.buildService(PlaybackService::class.java).create().get()
            val controller = playing(server)
            service.onTaskRemoved(null)
            // While playback runs the service stays; after the pause, the same call makes it stop
            // itself.
            assertFalse(shadowOf(service).isStoppedBySelf)
            controller.pause()
            service.onTaskRemoved(null)
            assertTrue(shadowOf(service).isStoppedBySelf)
        }
    }

    /** With 音量均衡 switched off in the settings, the service's player gets no loudness enhancer when it is ready. */
    @Test
    fun levelingSwitchedOffAddsNoLoudnessEnhancer() {
        TestAudioServer(10).use { server ->
            val context = RuntimeEnvironment.getApplication()
            // The setting is stored before the service is created and starts playing.
            runBlocking { LibraryRepository(context, 4).setVolumeLeveling(false) }
            val service = Robolectric.buildService(PlaybackService::class.java).create().get()
            val controller = playing(server)
            // Checking before READY would pass whether or not leveling is off, so this wait is
            // what makes the check meaningful.
            waitFor { controller.playbackState == Player.STATE_READY }
            // A ControllerInfo for this app's package obtains the service's session, and the cast
            // to ExoPlayerWrapper exposes its listener list.
            val player = service.onGetSession(MediaSession.ControllerInfo(context.packageName))!!.player as ExoPlayerWrapper
            // single() also requires exactly one LoudnessListener, so the listener stays
            // registered when leveling is off and only its enhancer is null.
            assertNull(player.listeners.filterIsInstance<LoudnessListener>().single().enhancer)
        }
    }
}
