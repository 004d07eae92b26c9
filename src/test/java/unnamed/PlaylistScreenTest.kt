/*
 * Drives the full app through the ComposeHost helpers. A song is first favourited through the view
 * model. Then the playlists screen is opened, a playlist is created from a typed name and deleted
 * again, and a long press in the favourites list removes the song. Each step waits on the text
 * dump with until before moving on.
 */
package unnamed

import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistScreenTest {
    /** 我的歌单: a playlist made by name and deleted again; a song long-pressed in 收藏 is unstarred. */
    @Test
    fun playlistsAreCreatedAndDeletedAndALongPressInFavouritesUnstars() {
        val (activity, host) = startApp()
        AppContent.playerViewModel(activity).toggleFavorite(WatchSong("q1", SourceId.NETEASE, "晴天", "周杰伦"))
        assertTrue(host.tap("我的歌单"))
        host.until { "\"收藏\"" in it }
        // The name is typed before the create button is tapped, because creation takes the field's
        // text.
        assertTrue(host.type("跑步") && host.tap("新建歌单"))
        // A new playlist shows zero songs.
        host.until { "Text \"跑步\"" in it && "\"0 首\"" in it }
        assertTrue(host.tap("删除"))
        host.until { "Text \"跑步\"" !in it }
        assertTrue(host.tap("收藏"))
        host.until { "\"随机播放\"" in it }
        assertTrue(host.longPress("晴天"))
        // The check passes only once the dump shows 我的歌单 and no longer shows 收藏.
        host.until { "\"我的歌单\"" in it && "\"收藏\"" !in it }
    }
}
