package unnamed

import android.os.Environment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class DownloadFromSearchTest {
    /** With the Music folder set, a search row's 下载 opens the dialog, whose 下载 saves the song and its lyrics there. */
    @Test
    fun searchRowDownloadSavesTheSongUnderTheTemplate() {
        MusicServiceStub.start()
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().filesDir.resolve("sdcard").path)
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        // The folder as the settings' picker stores it (FolderPickerTest picks it on screen).
        runBlocking { LibraryRepository(RuntimeEnvironment.getApplication(), 4).resolvePath(music.path, "Music") }
        val (activity, host) = startApp()
        host.search("十年")
        assertTrue(host.tap("下载"))
        host.until { "\"陈奕迅 · WAV → MP3\"" in it }
        assertTrue(host.tap("下载"))
        host.until { File(music, "陈奕迅 - 十年.mp3").length() > 0 && File(music, "陈奕迅 - 十年.lrc").exists() }
        // The download's job ends with it.
        host.until { AppContent.playerViewModel(activity).downloadJob?.isCompleted == true }
    }
}
