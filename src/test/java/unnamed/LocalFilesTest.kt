/*
 * Scans songs written into a temporary media folder through the registered MediaStoreProvider,
 * then runs lyric, delete and lyric-loading tasks against a PlayerViewModel on an Unconfined
 * scope. Setup before each test points the media directory at the folder and registers the
 * provider, so each test's WAV files are found. The last test sends the lyric request to a socket
 * that never replies and restores the server property afterwards.
 */
package unnamed

import android.os.Looper
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class LocalFilesTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun registerMediaStore() {
        System.setProperty("watchmusic.media.dir", folder.root.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    /**
     * Each call scans the media folder again, so files written just before it are listed.
     */
    private fun localSongs(): List<WatchSong> = runBlocking { TaggedHolder(context, 21).loadLocalSongs() }

    @Test
    fun sidecarLyricsAreFoundBesideTheSongAndNonLyricTextIsNot() {
        wav(folder.root, "Music/晴天.wav", 21, 22050, 2, "晴天", "周杰伦", "叶惠美")
        wav(folder.root, "Other/七里香.wav", 21, 22050, 2, "七里香", "周杰伦", "七里香")
        File(folder.root, "Music/晴天.lrc").writeText("[00:01.00]故事的开头总是这样\n")
        // These control bytes are not lyric text, so this file next to the second song must not be
        // taken as its lyrics.
        File(folder.root, "Other/七里香.lrc").writeText("\u0001\u0002\u0003\u0004\u0005ab")
        val vm = PlayerViewModel(context, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))
        // Sorting on a Boolean puts false first, so "晴天" comes first and the destructuring order
        // is fixed.
        val (qingtian, qilixiang) = localSongs().sortedBy { it.title != "晴天" }
        assertEquals("[00:01.00]故事的开头总是这样\n", SongTask(qingtian, vm, null, 1).invoke(null, null))
        assertNull(SongTask(qilixiang, vm, null, 1).invoke(null, null))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deletingALocalSongRemovesItsSidecarsAndReloadsTheList() {
        wav(folder.root, "Music/a.wav", 21, 22050, 2, "A", "B", "C")
        wav(folder.root, "Music/b.wav", 21, 22050, 2, "B", "B", "C")
        // Sidecars share the song's base name; a.lrc and a.jpg belong to a, and b.lrc belongs to
        // b.
        for (name in listOf("a.lrc", "a.jpg", "b.lrc")) File(folder.root, "Music/$name").writeText("x")
        val vm = PlayerViewModel(context, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))
        val a = localSongs().first { it.title == "A" }
        SongTask(listOf(a), vm, null, 0).invoke(null, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The song and both of its sidecars are gone, while b and its lyric file stay.
        assertFalse(File(folder.root, "Music/a.wav").exists() || File(folder.root, "Music/a.lrc").exists() || File(folder.root, "Music/a.jpg").exists())
        assertTrue(File(folder.root, "Music/b.wav").exists() && File(folder.root, "Music/b.lrc").exists())
        assertEquals("已删除 1 首", vm.toastMessage.value)
    }

    @Test
    fun lyricsLoadedForALocalSongAreTimedSortedAndUntimedLinesDropped() {
        wav(folder.root, "Music/晴天.wav", 21, 22050, 2, "晴天", "周杰伦", "叶惠美")
        // The untimed [ti:] tag is dropped, as is [00:30] with no text. A line with two stamps
        // yields two entries. Fractions are read as written: .5 gives 500 ms, .25 gives 250 ms and
        // .123 gives 123 ms.
        File(folder.root, "Music/晴天.lrc").writeText("[ti:晴天]\n[00:10.5]第二句\n[00:01.25][00:20.123]第一句\n[00:30]\n")
        val vm = PlayerViewModel(context, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))
        val song = localSongs().single()
        runBlocking { SongLoader(vm, song, 0).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.lyrics.value
        assertEquals(song.id, state.songId)
        // The result is sorted by time, so the doubled line appears both before and after "第二句".
        assertEquals(listOf(1250L to "第一句", 10500L to "第二句", 20123L to "第一句"), state.lines.map { it.timeMs to it.text })
    }

    @Test
    fun lyricsThatTimeOutEndLoadingWithNoLines() {
        // A server that takes the connection and never answers holds the lyric request past the 12 s limit.
        val server = System.getProperty(HttpClientHolder.SERVER_PROPERTY)
        // A listening ServerSocket accepts the connection into its backlog but never answers, so
        // the request can only end by timing out.
        ServerSocket(0).use { silent ->
            System.setProperty(HttpClientHolder.SERVER_PROPERTY, "http://127.0.0.1:${silent.localPort}")
            try {
                val vm = PlayerViewModel(context, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))
                val song = WatchSong("186001", SourceId.NETEASE, "晴天", "周杰伦")
                vm.lyrics.value = LyricsState(song.id, loading = true)
                runBlocking { SongLoader(vm, song, 0).invoke(this) }
                // The timeout clears the loading flag and leaves the lines empty.
                assertEquals(LyricsState(song.id, emptyList(), false), vm.lyrics.value)
            } finally {
                // The server property is restored even if the assertion fails, so later tests
                // reach the usual server again.
                if (server == null) System.clearProperty(HttpClientHolder.SERVER_PROPERTY) else System.setProperty(HttpClientHolder.SERVER_PROPERTY, server)
            }
        }
    }
}
