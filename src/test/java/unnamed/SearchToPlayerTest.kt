package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class SearchToPlayerTest {
    /** From the home menu: search 晴天, tap the best match; the player page opens playing it with its cover, its position growing; 快进 seeks ahead; back returns to the search. */
    @Test
    fun searchedSongTappedPlaysOnThePlayerPage() {
        MusicServiceStub.start()
        val (activity, host) = startApp()
        fun vm() = AppContent.playerViewModel(activity)
        host.search("晴天")
        assertTrue(host.tap("最佳匹配"))
        host.until { "Pager" in it && "Text \"晴天\"" in it && "Chip(selected) \"暂停\"" in it && "Image \"封面\"" in it }
        host.until { " / 4:29\"" in it && "\"0:00 / 4:29\"" !in it }
        // 快进 seeks ten seconds ahead.
        val before = vm().remotePlayer.stateFlow.value.positionMs
        assertTrue(host.tap("快进"))
        host.until { vm().remotePlayer.stateFlow.value.positionMs >= before + 10_000 }
        // Back returns to the search, the row marked as playing.
        assertTrue(host.tap("‹"))
        host.until { "Pager" !in it && "\"正在播放\"" in it }
    }

    /** 雨天 has only a trial clip anywhere: its tap shows 这首放不了 with songs like it; 换一首 plays the next song, a second card's 遇见 plays 遇见; each ends the card. */
    @Test
    fun aSongWithOnlyATrialClipOffersSongsLikeIt() {
        MusicServiceStub.start()
        val (activity, host) = startApp()
        fun playing() = AppContent.playerViewModel(activity).remotePlayer.stateFlow.value.song?.title
        host.search("雨天")
        assertTrue(host.tap("最佳匹配"))
        host.until { "「雨天」找不到完整版。换成这些听听?" in it && "Text \"遇见\"" in it && "换一首" in it }
        assertTrue(host.tap("换一首"))
        host.until { "这首放不了" !in it && playing().let { t -> t != null && t != "雨天" } }
        assertTrue(host.tap("‹"))
        host.until { "\"最佳匹配\"" in it }
        assertTrue(host.tap("最佳匹配"))
        host.until { "这首放不了" in it }
        assertTrue(host.tap("遇见"))
        host.until { "这首放不了" !in it && "Text \"遇见\"" in it && "Chip(selected) \"暂停\"" in it }
    }
}
