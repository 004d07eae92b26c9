/*
 * Robolectric tests of MediaControllerHolder and of the player state restored at startup. The
 * first test plays a song from the local test server, then pauses, seeks and switches to a path
 * the server refuses, reading both the holder's stateFlow and its Media3 controller. The second
 * test saves a snapshot with SnapshotStore before MainActivity starts. It then checks that the
 * activity's PlayerViewModel shows that song and position and resumes playback from there.
 */
package com.raltarex.watchmusic.player

import android.os.Looper
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import com.raltarex.watchmusic.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContent
import unnamed.MediaControllerHolder
import unnamed.PlaybackActionHandler
import unnamed.ResolvedStream
import unnamed.SnapshotModel
import unnamed.SnapshotStore
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaControllerHolderTest {
    @Test
    fun holderPlaysAStreamPausesSeeksAndNamesA403() {
        TestAudioServer(10).use { server ->
            val holder = MediaControllerHolder(RuntimeEnvironment.getApplication(), mainScope())
            // The controller connects asynchronously, and nothing can be played until it is set.
            waitFor { holder.controller != null }
            val song = WatchSong("1", SourceId.NETEASE, "晴天", "周杰伦", durationMs = 10_000L)
            holder.setMediaSource(song, ResolvedStream(server.url("/song.wav"), null, "", emptyMap(), null, null))
            holder.togglePlayPause()
            waitFor { holder.stateFlow.value.isPlaying }
            // After 1200 ms of looper time the state is expected to show exactly 1000, so this
            // assertion depends on when the holder last refreshed positionMs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
            assertEquals(1000L, holder.stateFlow.value.positionMs)

            holder.togglePlayPause()
            waitFor { !holder.stateFlow.value.isPlaying }
            // Seeking while paused must update both the controller and stateFlow before seekTo
            // returns, because neither is waited for.
            holder.seekTo(5_000L)
            assertEquals(5_000L, holder.controller!!.currentPosition)
            assertEquals(5_000L, holder.stateFlow.value.positionMs)

            // The new id keeps the two sources distinct. The /denied path is expected to fail, and
            // the error must surface as the holder's own message with playback stopped.
            holder.setMediaSource(song.copy(id = "2"), ResolvedStream(server.url("/denied"), null, "", emptyMap(), null, null))
            waitFor { holder.stateFlow.value.error != null }
            assertEquals("服务器拒绝了请求(链接可能已过期或需要会员)", holder.stateFlow.value.error)
            assertFalse(holder.stateFlow.value.isPlaying)
        }
    }

    /** 记得进度: the song and position the last run saved show when the app starts, and a play goes on from there. */
    @Test
    fun theLastRunsSongIsRestoredAndPlaysOnFromItsPosition() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.filesDir, "song.wav").apply { writeBytes(wavBytes(10)) }
        val song = WatchSong("local:1", null, "晴天", "周杰伦", durationMs = 10_000L, localPath = file.path)
        // The snapshot is saved before the activity exists, so the view model finds it on start:
        // this song at 4000 ms, with a one-song list.
        runBlocking { SnapshotStore.saveSnapshot(context, SnapshotModel(song, 4_000L, listOf(song), 0)) }
        val vm = AppContent.playerViewModel(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        waitFor { vm.remotePlayer.stateFlow.value.song?.id == "local:1" }
        assertEquals(4_000L, vm.remotePlayer.stateFlow.value.positionMs)
        // Action 8 is the one this test expects to start playback. The wait then needs a
        // controller position of at least 4000, which shows that playback did not restart from 0.
        PlaybackActionHandler(vm, 8).get()
        waitFor { vm.remotePlayer.stateFlow.value.isPlaying && vm.remotePlayer.controller!!.currentPosition >= 4_000L }
    }
}
