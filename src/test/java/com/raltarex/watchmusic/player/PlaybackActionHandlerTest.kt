/*
 * Robolectric tests of PlaybackActionHandler codes and of the pause snapshot, using songs stored
 * as WAV files in the app's files folder. act turns an integer into a handler call, and playing
 * waits until the player shows a given song playing. The second test pauses to save a snapshot and
 * then empties the service's player through a second MediaController. It then checks that a fresh
 * PlayerViewModel restores the song, paused at the saved position, and can resume it.
 */
package com.raltarex.watchmusic.player

import android.content.ClipboardManager
import android.content.ComponentName
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import android.os.Looper
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PlaybackActionHandler
import unnamed.PlayerViewModel
import unnamed.SnapshotStore
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackActionHandlerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun localSongs(count: Int) = (1..count).map { n ->
        val file = File(context.filesDir, "action$n.wav").apply { writeBytes(wavBytes(5)) }
        // The ids action1, action2 and so on are what playing matches against the player state.
        WatchSong("action$n", null, "歌$n", "歌手", durationMs = 5000L, localPath = file.path)
    }

    /**
     * toByte keeps only the low 8 bits, so a code of 200 would reach the handler as -56.
     */
    private fun PlayerViewModel.act(code: Int): Any? = PlaybackActionHandler(this, code.toByte()).get()

    private fun PlayerViewModel.playing(song: WatchSong) =
        waitFor { remotePlayer.stateFlow.value.let { it.song?.id == song.id && it.isPlaying } }

    @Test
    fun actionCodesReportTheQueueCycleTheModeAndCopyTheGroupNumber() {
        val vm = PlayerViewModel(context, mainScope())
        val songs = localSongs(2)
        waitFor { vm.remotePlayer.controller != null }
        vm.playFromList(songs, songs[0])
        vm.playing(songs[0])
        // Code 1 returns the queue and the current index as a kotlin.Pair; songs[0] is at index 0.
        assertEquals(kotlin.Pair(songs, 0), vm.act(1))

        vm.act(15)
        // Starting from the default settings, one press of code 15 must land on shuffle with
        // repeat-one off; any other resulting mode fails the test.
        waitFor { vm.settings.value.shuffleEnabled && !vm.settings.value.repeatOne }

        vm.act(6)
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clipboard text and the number in the toast must match.
        assertEquals("100000000", clip.getItemAt(0).text.toString())
        assertEquals("群号已复制:100000000", vm.toastState.value)
    }

    @Test
    fun pausingSavesTheSnapshotThatAFreshPlayerRestoresAndResumes() {
        val vm = PlayerViewModel(context, mainScope())
        val song = localSongs(1).single()
        waitFor { vm.remotePlayer.controller != null }
        vm.playFromList(listOf(song), song)
        vm.playing(song)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        vm.remotePlayer.togglePlayPause()
        // The 1500 matches the looper time idled while playing, so the snapshot holds the position
        // at the moment of pausing.
        waitFor { runBlocking { SnapshotStore.loadSnapshot(context) }?.positionMs == 1500L }
        // The app lets go of its controller and the service's player is emptied, as after a restart.
        vm.remotePlayer.controller!!.release()
        val future = MediaController.Builder(context, SessionToken(context, ComponentName(context, PlaybackService::class.java))).buildAsync()
        waitFor { future.isDone }
        (future.get() as MediaController).run { setMediaItems(emptyList(), 0, 0L); release() }

        val fresh = PlayerViewModel(context, mainScope())
        waitFor { fresh.remotePlayer.stateFlow.value.song?.id == song.id }
        // With the service's player emptied, the snapshot is the only source of the song and its
        // position.
        assertEquals(1500L, fresh.remotePlayer.stateFlow.value.positionMs)
        assertFalse(fresh.remotePlayer.stateFlow.value.isPlaying)
        fresh.remotePlayer.togglePlayPause()
        fresh.playing(song)
    }
}
