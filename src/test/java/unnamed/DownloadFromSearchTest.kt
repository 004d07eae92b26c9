package unnamed

import android.os.Environment
import android.os.Looper
import android.view.ViewGroup
import com.raltarex.watchmusic.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class DownloadFromSearchTest {
    /** The Music folder picked in the settings; a search row's 下载 opens the dialog, whose 下载 saves the song and its lyrics there. */
    @Test
    fun searchRowDownloadSavesTheSongUnderTheTemplate() {
        MusicServiceStub.start()
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().filesDir.resolve("sdcard").path)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHost
        fun until(check: (String) -> Boolean) {
            val end = System.currentTimeMillis() + 30000
            while (System.currentTimeMillis() < end && !check(host.dump())) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            host.dump().let { assertTrue(it, check(it)) }
        }
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        assertTrue(host.tap("设置"))
        until { "下载文件夹" in it }
        assertTrue(host.tap("下载文件夹"))
        until { "下载目录" in it }
        assertTrue(host.tap("Music"))
        until { "下载文件夹" in it }
        assertTrue(host.tap("‹"))
        until { "在线搜索" in it }
        assertTrue(host.tap("在线搜索"))
        until { "TextField" in it }
        assertTrue(host.type("十年"))
        until { "TextField \"十年\"" in it }
        assertTrue(host.tap("→"))
        until { "\"最佳匹配\"" in it }
        assertTrue(host.tap("下载"))
        until { "\"陈奕迅 · WAV → MP3\"" in it }
        assertTrue(host.tap("下载"))
        until { File(music, "陈奕迅 - 十年.mp3").length() > 0 && File(music, "陈奕迅 - 十年.lrc").exists() }
        // The download's job ends with it.
        until { AppContent.playerViewModel(activity).downloadJob?.isCompleted == true }
    }
}
