/*
 * Checks the local audio scan against files written into a temporary folder, served through a
 * media provider registered with Robolectric. The setup points the media directory property at
 * that folder before each test. The first test writes WAVs that differ in length, folder, tags and
 * sample rate, plus a non-WAV file and a blocked entry, then checks which files survive the scan
 * and how they are labelled. The second test calls the recording rule directly with a file name, a
 * relative folder and an owner package.
 */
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
        wav(folder.root, "Music/夜曲.wav", 21, 22050, 2, "夜曲", "周杰伦", "十一月的萧邦")
        wav(folder.root, "Music/No Tags.wav", 21, 22050, 2)
        wav(folder.root, "Music/short.wav", 5, 22050, 2, "Short", "A", "B")
        wav(folder.root, "Ringtones/ring.wav", 21, 22050, 2, "Ring", "A", "B")
        wav(folder.root, "Recordings/memo.wav", 21, 22050, 2, "Memo", "A", "B")
        // This file has a timestamp-like name, 8 kHz mono and no tags; the assertion below shows
        // it is dropped.
        wav(folder.root, "Music/20240101_120000.wav", 21, 8000, 1)
        wav(folder.root, "Music/blocked.wav", 21, 22050, 2, "Blocked", "A", "B")
        File(folder.root, "Music/clip.amr").writeBytes(ByteArray(64))
        val blocked = File(folder.root, "Music/blocked.wav")
        // The block key joins the file name, the duration in ms (21 s gives 21000) and the file
        // size with '|'. The size is read after the WAV is written, so it matches the scanned
        // file.
        LibraryRepository(context, 1).insert(BlockedSong("blocked.wav|21000|${blocked.length()}", "Blocked", "A", 21000))

        val songs = TaggedHolder(context, 21).loadLocalSongs()

        // Only two of the eight files survive. The untagged one takes its title from its file
        // name, and No Tags sorts before 夜曲.
        assertEquals(listOf("No Tags", "夜曲"), songs.map { it.title })
        val song = songs[1]
        assertEquals("周杰伦", song.artist)
        assertEquals(21000L, song.durationMs)
        // Ids carry a local: prefix, and paths are content URIs under the external audio table,
        // not file paths.
        assertTrue(song.id.startsWith("local:") && song.localPath!!.startsWith("content://media/external/audio/media/"))
        // A song without an artist tag gets the fixed placeholder artist.
        assertEquals("未知艺术家", songs[0].artist)
    }

    @Test
    fun recordingRulesLookAtFolderOwnerAndName() {
        assertTrue(LocalScanner.isRecording("a.mp3", "Recordings/", ""))
        assertTrue(LocalScanner.isRecording("a.mp3", "Music/", "com.android.soundrecorder"))
        assertTrue(LocalScanner.isRecording("录音_001.m4a", "Music/", ""))
        // A file with Recorder in its name, in a music folder, owned by a browser package, is not
        // a recording.
        assertFalse(LocalScanner.isRecording("Recorder Love.mp3", "Music/", "com.android.chrome"))
    }
}
