/*
 * Drives PlayerViewModel end to end under Robolectric. One test plays a three-song local queue of
 * generated WAV files, steps it forward and back, lets the last song end, and checks how the
 * volume maps onto the music stream. The other starts MainActivity against MusicServiceStub, plays
 * a searched catalogue song through the activity's player, and checks that destroying the activity
 * cancels the model's scope. Every play call waits first for the controller, then waits through
 * waitFor, because the player's state changes arrive on the main looper.
 */
package com.raltarex.watchmusic.player

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import com.raltarex.watchmusic.data.model.WatchSong
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import stubserver.MusicServiceStub
import com.raltarex.watchmusic.MainActivity
import kotlinx.coroutines.isActive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import unnamed.AppContent
import unnamed.MusicSourceProvider
import unnamed.PlayerViewModel
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each song is a 3 s silent WAV under filesDir with a matching durationMs, so its end comes
     * after 3000 ms of looper time.
     */
    private fun localSongs(count: Int): List<WatchSong> = (1..count).map { n ->
        val file = File(context.filesDir, "song$n.wav").apply { writeBytes(wavBytes(3)) }
        WatchSong("local$n", null, "歌$n", "歌手", durationMs = 3000L, localPath = file.path)
    }

    /**
     * Null while paused or stopped, so waiting on it also confirms that playback really started.
     */
    private fun PlayerViewModel.playing(): String? =
        remotePlayer.stateFlow.value.takeIf { it.isPlaying }?.song?.id

    @Test
    fun localQueueStepsWrapsAdvancesAtTheEndAndSetsTheVolume() {
        val vm = PlayerViewModel(context, mainScope())
        val songs = localSongs(3)
        waitFor { vm.remotePlayer.controller != null }
        vm.playFromList(songs, songs[0])
        waitFor { vm.playing() == "local1" }
        vm.playNext(false)
        waitFor { vm.playing() == "local2" }
        vm.playPrevious()
        waitFor { vm.playing() == "local1" }
        // In the local library the first song's previous is the last one.
        vm.playPrevious()
        waitFor { vm.playing() == "local3" }
        // At its end the last song hands over to the first (auto-next is on by default).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        waitFor { vm.playing() == "local1" }

        vm.setVolume(50)
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Half the stream maximum, rounded, must result: with a maximum of 15, round(7.5) gives 8.
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2f), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(50, vm.volume.value)
    }

    @Test
    fun theActivitysPlayerResolvesAndPlaysACatalogueSongFromTheStandInServer() {
        MusicServiceStub.start()
        ShadowLog.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The root composition made the activity's player (its bridge logs when it starts).
        assertTrue(ShadowLog.getLogsForTag("WatchBridge").isNotEmpty())
        val vm = AppContent.playerViewModel(activity.get())
        val song = runBlocking { MusicSourceProvider.search("晴天 周杰伦", 1).single() }
        vm.playFromList(listOf(song), song)
        waitFor { vm.playing() == song.id }
        // Read from the live controller, so this checks the duration the player got from the
        // stream, not the song model's.
        assertEquals(269_000L, vm.remotePlayer.controller!!.duration)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        waitFor { vm.positionState.value >= 2000L }
        activity.destroy()
        // Destroying the activity must cancel the model's scope, so no player coroutine outlives
        // it.
        assertFalse(vm.scope.isActive)
    }
}
