/*
 * Exercises MV feed playback. The first test runs TrackPlaybackCoroutine once with a cursor fixed
 * at 0, two items and two players. It checks that the cursor's item plays on the first player
 * while the next item is loaded, paused, on the second. The second test starts the app against
 * MusicServiceStub, opens 刷 MV, and lets the first MV play for a while. After going back, it
 * checks that the main player holds the same song, still playing, past one second.
 */
package unnamed

import android.os.Looper
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.CoroutineContext

@RunWith(RobolectricTestRunner::class)
class MvFeedTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a separate player whose media is resolved through a factory chain over a
     * NetEase client.
     */
    private fun player() = ExoPlayerWrapper(ExoPlayerBuilder(context).apply {
        mediaSourceFactorySupplier = MediaSourceFactorySupplier(ResolvingMediaSourceFactory(TaggedHolder(context, LibraryRepository(NeteaseApi.client()))), 1)
    })

    /**
     * The MV URL points at port 9 on loopback, and the test checks only which media item each
     * player holds.
     */
    private fun item(id: String) = SongItem(WatchSong(id, SourceId.NETEASE, "T$id", "A"), MvCandidate("http://127.0.0.1:9/$id.mp4", "T$id", "A", SourceId.NETEASE, null, 0L))

    @Test
    fun theCursorsCandidatePlaysOnItsPlayerAndTheNextIsPreloadedPausedOnTheOther() {
        val players = listOf(player(), player())
        val staged = arrayOfNulls<String>(2)
        val active = SnapshotState(null)
        val recorded = mutableListOf<Any?>()
        // SupervisorJob keeps one failing child from cancelling the scope the coroutine is invoked
        // with.
        val scope = object : ScopeHandle { override val coroutineContext: CoroutineContext = SupervisorJob() }
        // A stopped scope: the window's refill from the day's chart is not run here.
        val window = PlaylistState(context, CoroutineScope(Job().apply { cancel() }))
        TrackPlaybackCoroutine(
            PlaylistCursor { 0 }, listOf(item("a"), item("b")), players, staged, null, "", 0L, 0L,
            ComposableContent { song, _, _ -> recorded += (song as WatchSong).id }, ContentSource2 { Unit }, SnapshotState(null), scope,
            window, SnapshotState(null), SnapshotState(false), active, SnapshotState(null), context, null,
        ).invoke(scope, null)
        // The cursor returns 0, so item a goes to player 0 and is set to play.
        assertEquals("http://127.0.0.1:9/a.mp4", players[0].currentMediaItem.localConfiguration!!.uri.toString())
        assertTrue(players[0].playWhenReady)
        assertSame(players[0], active.value)
        assertEquals("http://127.0.0.1:9/b.mp4", players[1].currentMediaItem.localConfiguration!!.uri.toString())
        assertFalse(players[1].playWhenReady)
        // The preloaded player has track type 2 in its disabled set while it waits.
        assertTrue(2 in (players[1].trackSelectionParameters as TrackParameters).disabledTrackTypes)
        // staged holds the id loaded on each player, indexed like players.
        assertEquals(listOf("a", "b"), staged.toList())
        // The content callback ran only for the playing item, not for the preloaded one.
        assertEquals(listOf<Any?>("a"), recorded)
    }

    /** 刷 MV plays the first story's MV on the feed's player; leaving hands its song and position to the main player, playing. */
    @Test
    fun leavingTheFeedHandsTheStoryPlayingToThePlayer() {
        stubserver.MusicServiceStub.start()
        val (activity, host) = startApp()
        val vm = AppContent.playerViewModel(activity)
        val state = vm.remotePlayer.stateFlow
        assertTrue(host.tap("刷 MV"))
        host.until { it.contains("Text \"返回\"") && it.lines().size > 8 }
        val lines = host.dump().lines()
        // The first story's title is read from the line after the first clickable Column in the
        // dump, between its first pair of quotes.
        val first = lines[lines.indexOfFirst { "Column [click]" in it } + 1].substringAfter('"').substringBefore('"')
        // Fifteen steps of 100 ms of looper time, plus real sleeps, let playback pass 1000 ms
        // before leaving.
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
        assertTrue(host.tap("返回"))
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the tap and one idle, the view model already holds a seek time of at least
        // 1000 ms and autoplay.
        assertTrue("${vm.lastSeekTime} ${vm.autoPlay}", vm.lastSeekTime >= 1000 && vm.autoPlay)
        host.until { state.value.song?.title == first && state.value.isPlaying && state.value.positionMs >= 1000 }
    }
}
