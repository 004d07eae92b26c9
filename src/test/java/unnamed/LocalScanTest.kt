package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocalScanTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun registerMediaStore() {
        System.setProperty("watchmusic.media.dir", folder.root.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    @Test
    fun scanKeepsMusicAndSkipsShortNonMusicBlockedBadExtensionAndRecordings() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        wav("Music/夜曲.wav", 21, 22050, 2, "夜曲", "周杰伦", "十一月的萧邦")
        wav("Music/No Tags.wav", 21, 22050, 2)
        wav("Music/short.wav", 5, 22050, 2, "Short", "A", "B")
        wav("Ringtones/ring.wav", 21, 22050, 2, "Ring", "A", "B")
        wav("Recordings/memo.wav", 21, 22050, 2, "Memo", "A", "B")
        wav("Music/20240101_120000.wav", 21, 8000, 1)
        wav("Music/blocked.wav", 21, 22050, 2, "Blocked", "A", "B")
        File(folder.root, "Music/clip.amr").writeBytes(ByteArray(64))
        val blocked = File(folder.root, "Music/blocked.wav")
        LibraryRepository(context, 1).insert(BlockedSong("blocked.wav|21000|${blocked.length()}", "Blocked", "A", 21000))

        val songs = TaggedHolder(context, 21).loadLocalSongs()

        assertEquals(listOf("No Tags", "夜曲"), songs.map { it.title })
        val song = songs[1]
        assertEquals("周杰伦", song.artist)
        assertEquals(21000L, song.durationMs)
        assertTrue(song.id.startsWith("local:") && song.localPath!!.startsWith("content://media/external/audio/media/"))
        assertEquals("未知艺术家", songs[0].artist)
    }

    @Test
    fun recordingRulesLookAtFolderOwnerAndName() {
        assertTrue(LocalScanner.isRecording("a.mp3", "Recordings/", ""))
        assertTrue(LocalScanner.isRecording("a.mp3", "Music/", "com.android.soundrecorder"))
        assertTrue(LocalScanner.isRecording("录音_001.m4a", "Music/", ""))
        assertFalse(LocalScanner.isRecording("Recorder Love.mp3", "Music/", "com.android.chrome"))
    }

    // A PCM WAV of silence with optional INFO tags.
    private fun wav(path: String, seconds: Int, rate: Int, channels: Int, vararg tags: String) {
        val data = ByteArray(seconds * rate * channels)
        val info = ByteArrayOutputStream()
        tags.forEachIndexed { i, tag ->
            val bytes = (tag + "\u0000").toByteArray().let { if (it.size % 2 == 1) it + 0 else it }
            info.write(listOf("INAM", "IART", "IPRD")[i].toByteArray()); info.write(le(bytes.size)); info.write(bytes)
        }
        val out = ByteArrayOutputStream()
        val list = if (tags.isEmpty()) ByteArray(0) else "LIST".toByteArray() + le(info.size() + 4) + "INFO".toByteArray() + info.toByteArray()
        out.write("RIFF".toByteArray()); out.write(le(4 + 24 + list.size + 8 + data.size)); out.write("WAVE".toByteArray())
        out.write("fmt ".toByteArray()); out.write(le(16))
        out.write(byteArrayOf(1, 0, channels.toByte(), 0)); out.write(le(rate)); out.write(le(rate * channels))
        out.write(byteArrayOf(channels.toByte(), 0, 8, 0))
        out.write(list)
        out.write("data".toByteArray()); out.write(le(data.size)); out.write(data)
        File(folder.root, path).apply { parentFile!!.mkdirs() }.writeBytes(out.toByteArray())
    }

    private fun le(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())
}
