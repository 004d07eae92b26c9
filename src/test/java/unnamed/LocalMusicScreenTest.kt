/*
 * Drives the local-songs list screen under Robolectric. A WAV written into a temporary media
 * folder is scanned into songs, and the list screen is composed into a ComposeHost on a bare
 * Activity. tapExact then walks the composed node tree to tap items by their exact text. The test
 * steps through the options menu, the multi-select mode and the delete confirmation, checking the
 * host's text dump after each tap and checking what the delete callback received.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalMusicScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** Taps the nearest clickable above the node whose text is exactly [text]. */
    private fun tapExact(node: UiNode, text: String): Boolean {
        if (node.text == text) {
            var n: UiNode? = node
            // A text node is often not clickable itself, so the walk climbs parents until one has
            // a click handler; if no ancestor has one, the tap returns false.
            while (n != null && n.clickHandler() == null) n = n.parent
            (n?.clickHandler() as? Function0<*>)?.invoke() ?: return false
            // Idling the main looper lets the recomposition started by the click run before the
            // caller dumps the tree.
            shadowOf(Looper.getMainLooper()).idle()
            return true
        }
        // The search is depth-first, and any stops at the first subtree where a tap succeeded, so
        // at most one matching node is tapped.
        return node.children.any { tapExact(it, text) }
    }

    /** A scanned local song is listed; its options start a selection, and confirming the delete hands it to onDeleteSongs. */
    @Test
    fun optionsSelectThenConfirmDeletesTheSong() {
        // Points the media directory property at the temporary folder before the provider is
        // registered and the WAV is written.
        System.setProperty("watchmusic.media.dir", folder.root.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        wav(folder.root, "Music/夜曲.wav", 21, 22050, 2, "夜曲", "周杰伦", "十一月的萧邦")
        // The scan runs to completion inside runBlocking, so the screen is composed with a fixed
        // list.
        val songs = runBlocking { TaggedHolder(RuntimeEnvironment.getApplication(), 21).loadLocalSongs() }
        val deleted = ArrayList<Any?>()
        val none = tz0 { Unit }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHost(activity)
        // The second callback passed to songListScreen appends each argument it gets to deleted;
        // the other callbacks do nothing.
        host.setContent(ComposableBlock(0, false, { composer: Any?, _: Any? ->
            SongListUtils.songListScreen(songs, emptyList<Any?>(), false, 0L, null, false, none, tz0 { deleted.add(it); Unit },
                none, none, emptySet<Any?>(), none, rz0 { Unit }, rz0 { Unit }, composer as Composer, 0)
        }))
        activity.setContentView(host)
        val root = host.composer.root
        assertTrue(host.dump(), host.dump().contains("\"夜曲\"") && host.dump().contains("\"周杰伦\""))
        assertTrue(tapExact(root, "⋯"))
        assertTrue(host.dump(), host.dump().contains("\"多选管理\""))
        assertTrue(tapExact(host.composer.root, "多选管理"))
        assertTrue(host.dump(), host.dump().contains("\"删除 1 首\"") && host.dump().contains("\"☑\""))
        assertTrue(tapExact(host.composer.root, "删除 1 首"))
        assertTrue(host.dump(), host.dump().contains("\"删除 1 首?\""))
        assertTrue(tapExact(host.composer.root, "删除"))
        // The delete callback ran exactly once, and its argument equals the whole scanned list,
        // which holds the single song.
        assertEquals(listOf(songs), deleted)
        assertEquals("夜曲", (songs[0] as WatchSong).title)
        // After confirming, no text with the delete label is left, so both the selection bar and
        // the dialog are gone.
        assertTrue(host.dump(), !host.dump().contains("删除 1 首"))
    }
}
