/*
 * Checks PlayerViewModel's queue rules against MusicServiceStub. A generic queue refuses to step
 * past its ends except when a track finishes, a chart queue carries on into a recommendation,
 * shuffle always moves to another index, and repeat-one restarts the current song. start() brings
 * up the server and a fresh model and waits for its controller before any test plays. setFlag
 * writes a setting through LibraryRepository and waits until the model's settings flow shows it,
 * so the rule is in force before play starts.
 */
package com.raltarex.watchmusic.player

import android.os.Looper
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.MusicServiceStub
import unnamed.BiliAudioSource
import unnamed.LibraryRepository
import unnamed.PlayerViewModel
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QueueRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var vm: PlayerViewModel

    @Before
    fun start() {
        MusicServiceStub.start()
        vm = PlayerViewModel(context, mainScope())
        waitFor { vm.remotePlayer.controller != null }
    }

    // A song whose own source gives only a clip resolves elsewhere after the Bilibili retries' delays.
    private fun playing(song: WatchSong) =
        waitFor(Duration.ofMillis(10)) { vm.remotePlayer.stateFlow.value.let { it.song?.id == song.id && it.isPlaying } }

    private fun localSongs(count: Int) = (1..count).map { n ->
        val file = File(context.filesDir, "rule$n.wav").apply { writeBytes(wavBytes(3)) }
        WatchSong("rule$n", null, "歌$n", "歌手", durationMs = 3000L, localPath = file.path)
    }

    private fun setFlag(shuffle: Boolean) {
        val key = if (shuffle) LibraryRepository.shuffleKey else LibraryRepository.repeatOneKey
        runBlocking { LibraryRepository(context, 4).setFlag(key, true) }
        waitFor { vm.settings.value.let { if (shuffle) it.shuffleEnabled else it.repeatOne } }
    }

    @Test
    fun aGenericQueueStopsAtItsEndsAndWrapsOnlyAtATracksEnd() {
        // Bilibili songs are in no chart, so a list of them plays in the generic mode.
        val songs = runBlocking { listOf("晴天", "青花瓷", "稻香").map { BiliAudioSource.search(it, 1).single() } }
        vm.playFromList(songs, songs[2])
        playing(songs[2])
        // At the last index playNext(false) only posts a toast and keeps the song, while
        // playNext(true), as at a track's end, wraps to index 0.
        vm.playNext(false)
        assertEquals("已经是最后一首", vm.toastState.value)
        vm.playNext(true)
        playing(songs[0])
        vm.playPrevious()
        assertEquals("已经是第一首", vm.toastState.value)
        // At index 0 playPrevious posts a toast and leaves the index where it was.
        assertEquals(0, vm.queueIndex.value)
    }

    @Test
    fun pastTheChartsEndARecommendationPlaysAnUnplayedChartSong() {
        waitFor { vm.getUniqueChartSongs().isNotEmpty() }
        val chart = vm.getUniqueChartSongs()
        vm.playFromList(chart, chart.last())
        playing(chart.last())
        vm.playNext(false)
        val next = vm.queueIndex.value
        // From the chart's last song, a manual next still moves to another chart index instead of
        // stopping.
        assertNotEquals(chart.size - 1, next)
        playing(chart[next])
        vm.playRecommended()
        // playRecommended keeps the chart as the queue and picks an index that is neither the
        // current song nor the last one played before it.
        assertEquals(chart, vm.playQueue.value)
        assertTrue(vm.queueIndex.value !in listOf(next, chart.size - 1))
    }

    @Test
    fun shuffleNeverReplaysTheCurrentSong() {
        setFlag(shuffle = true)
        val songs = localSongs(3)
        vm.playFromList(songs, songs[0])
        playing(songs[0])
        repeat(6) {
            val before = vm.queueIndex.value
            vm.playNext(false)
            // Six steps over three songs, where each step must land on an index other than the one
            // before it.
            assertNotEquals(before, vm.queueIndex.value)
            playing(songs[vm.queueIndex.value])
        }
    }

    @Test
    fun repeatOneRestartsTheSongAtItsEnd() {
        setFlag(shuffle = false)
        val songs = localSongs(2)
        vm.playFromList(songs, songs[0])
        playing(songs[0])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        playing(songs[0])
        // A position under 1 s after 3100 ms of a 3 s track shows that the song restarted rather
        // than stopped at its end.
        assertTrue(vm.remotePlayer.controller!!.currentPosition < 1000L)
        assertEquals(0, vm.queueIndex.value)
    }
}
