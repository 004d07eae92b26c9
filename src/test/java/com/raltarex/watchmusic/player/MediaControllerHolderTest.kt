package com.raltarex.watchmusic.player

import android.os.Looper
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MediaControllerHolder
import unnamed.ResolvedStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaControllerHolderTest {
    @Test
    fun holderPlaysAStreamPausesSeeksAndNamesA403() {
        TestAudioServer(10).use { server ->
            val holder = MediaControllerHolder(RuntimeEnvironment.getApplication(), mainScope())
            waitFor { holder.controller != null }
            val song = WatchSong("1", SourceId.NETEASE, "晴天", "周杰伦", durationMs = 10_000L)
            holder.setMediaSource(song, ResolvedStream(server.url("/song.wav"), null, "", emptyMap(), null, null))
            holder.togglePlayPause()
            waitFor { holder.stateFlow.value.isPlaying }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
            assertEquals(1000L, holder.stateFlow.value.positionMs)

            holder.togglePlayPause()
            waitFor { !holder.stateFlow.value.isPlaying }
            holder.seekTo(5_000L)
            assertEquals(5_000L, holder.controller!!.currentPosition)
            assertEquals(5_000L, holder.stateFlow.value.positionMs)

            holder.setMediaSource(song.copy(id = "2"), ResolvedStream(server.url("/denied"), null, "", emptyMap(), null, null))
            waitFor { holder.stateFlow.value.error != null }
            assertEquals("服务器拒绝了请求(链接可能已过期或需要会员)", holder.stateFlow.value.error)
            assertFalse(holder.stateFlow.value.isPlaying)
        }
    }
}
