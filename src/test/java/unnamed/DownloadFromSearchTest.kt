package unnamed

import android.os.Environment
import java.io.File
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
    /** The Music folder picked in the settings; a search row's 下载 opens the dialog, whose 下载 saves the song and its lyrics there. */
    @Test
    fun searchRowDownloadSavesTheSongUnderTheTemplate() {
        MusicServiceStub.start()
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().filesDir.resolve("sdcard").path)
        val (activity, host) = startApp()
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        assertTrue(host.tap("设置"))
        host.until { "下载文件夹" in it }
        assertTrue(host.tap("下载文件夹"))
        host.until { "下载目录" in it }
        assertTrue(host.tap("Music"))
        host.until { "下载文件夹" in it }
        assertTrue(host.tap("‹"))
        host.until { "在线搜索" in it }
        assertTrue(host.tap("在线搜索"))
        host.until { "TextField" in it }
        assertTrue(host.type("十年"))
        host.until { "TextField \"十年\"" in it }
        assertTrue(host.tap("→"))
        host.until { "\"最佳匹配\"" in it }
        assertTrue(host.tap("下载"))
        host.until { "\"陈奕迅 · WAV → MP3\"" in it }
        assertTrue(host.tap("下载"))
        host.until { File(music, "陈奕迅 - 十年.mp3").length() > 0 && File(music, "陈奕迅 - 十年.lrc").exists() }
        // The download's job ends with it.
        host.until { AppContent.playerViewModel(activity).downloadJob?.isCompleted == true }
    }
}
