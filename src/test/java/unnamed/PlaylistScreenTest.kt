package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.raltarex.watchmusic.MainActivity
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaylistScreenTest {
    /** 我的歌单: a playlist made by name and deleted again; a song long-pressed in 收藏 is unstarred. */
    @Test
    fun playlistsAreCreatedAndDeletedAndALongPressInFavouritesUnstars() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHost
        fun until(check: (String) -> Boolean) {
            val end = System.currentTimeMillis() + 10000
            while (System.currentTimeMillis() < end && !check(host.dump())) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            host.dump().let { assertTrue(it, check(it)) }
        }
        AppContent.playerViewModel(activity).toggleFavorite(WatchSong("q1", SourceId.NETEASE, "晴天", "周杰伦"))
        assertTrue(host.tap("我的歌单"))
        until { "\"收藏\"" in it }
        assertTrue(host.type("跑步") && host.tap("新建歌单"))
        until { "Text \"跑步\"" in it && "\"0 首\"" in it }
        assertTrue(host.tap("删除"))
        until { "Text \"跑步\"" !in it }
        assertTrue(host.tap("收藏"))
        until { "\"随机播放\"" in it }
        assertTrue(host.longPress("晴天"))
        until { "\"我的歌单\"" in it && "\"收藏\"" !in it }
    }
}
