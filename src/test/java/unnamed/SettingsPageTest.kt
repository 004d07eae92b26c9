/*
 * Renders the download-settings screen directly, with setters that write to the repository, then
 * reads the stored settings back through fresh repositories and a second rendering. A second test
 * puts files into the cache, starts the whole app and waits for its settings page's cache clearing
 * to delete them. Both tests register a primary external directory before anything asks about
 * storage.
 */
package unnamed

import android.app.Activity
import com.raltarex.watchmusic.data.model.AudioFormat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import stubserver.MusicServiceStub
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    /**
     * The screen is handed one settings snapshot rather than the flow, so a fresh rendering is how
     * stored values are seen again. The five setters block until the repository write ends, which
     * lets a test read the store right after a tap. Every other callback does nothing.
     */
    private fun show(repo: LibraryRepository): ComposeHost {
        val settings = runBlocking { repo.settingsFlow.first() }
        val setFormat = tz0 { runBlocking { repo.setOutputFormat(it as AudioFormat) } }
        val setTemplate = tz0 { runBlocking { repo.setFileNameTemplate(it as String) } }
        val setPinch = tz0 { runBlocking { repo.setPinchGesture(it as DisplayMode) } }
        val setLyric = tz0 { runBlocking { repo.setSaveLyric(it as Boolean) } }
        val setLeveling = tz0 { runBlocking { repo.setVolumeLeveling(it as Boolean) } }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHost(activity)
        host.setContent(ComposableBlock(0, false, { composer: Any?, _: Any? ->
            SettingsScreens.showDownloadSettings(settings, setFormat, setTemplate, setPinch, setLyric, setLeveling, rz0 { Unit },
                h01 { _, _ -> Unit }, "", false, rz0 { Unit }, rz0 { Unit }, rz0 { Unit }, composer as Composer, 0)
        }))
        activity.setContentView(host)
        return host
    }

    /** Taps on the format chip, a placeholder chip and the pinch, lyric and levelling switches, and typed template text, are stored and shown again on the next start. */
    @Test
    fun settingsTapsAreStoredAndShownAgain() {
        val context = RuntimeEnvironment.getApplication()
        // The all-files access row asks the system about the primary external volume.
        ShadowEnvironment.addExternalDir(context.filesDir.resolve("sdcard").path)
        val host = show(LibraryRepository(context, 4))
        assertTrue(host.dump(), host.dump().contains("Chip(selected) \"MP3\"") && host.dump().contains("Switch(off)"))
        assertTrue(host.tap("FLAC"))
        assertTrue(host.tap("{专辑}"))
        assertTrue(host.tap("手表捏指") && host.tap("保存歌词文件") && host.tap("音量均衡"))
        // A new repository on the same context, as the next start would make, supplies the stored
        // values.
        val stored = runBlocking { LibraryRepository(context, 4).settingsFlow.first() }
        assertEquals(AudioFormat.FLAC, stored.outputFormat)
        // The placeholder chip appends its token to the template rather than replacing it.
        assertEquals("{歌手} - {歌名}{专辑}", stored.fileNameTemplate)
        assertEquals(DisplayMode.PLAY_PAUSE, stored.pinchGestureMode)
        // One tap each leaves both flags false, so these toggles began switched on.
        assertFalse(stored.saveLyricFiles || stored.volumeLevelingEnabled)
        val again = show(LibraryRepository(context, 4)).dump()
        assertTrue(again, again.contains("Text \"下载文件夹\"") && again.contains("Text \"文件访问权限\"") && again.contains("Chip(selected) \"FLAC\"") && again.contains("TextField \"{歌手} - {歌名}{专辑}\"")
            && again.contains("Switch(on)") && again.contains("Chip(selected) \"播放/暂停\""))
        // Typing into the first rendering's field still reaches the store: the typed text replaces
        // the whole template, so it becomes just {歌名}.
        assertTrue(host.type("{歌名}"))
        assertEquals("{歌名}", runBlocking { LibraryRepository(context, 4).settingsFlow.first() }.fileNameTemplate)
    }

    /** The app's 清理缓存 removes what an update download and the transcoding left in the cache. */
    @Test
    fun clearCacheRemovesUpdateAndTranscodingLeftovers() {
        MusicServiceStub.start()
        val context = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir(context.filesDir.resolve("sdcard").path)
        // Each leftover is a one-byte file, one in the update folder and one in the transcoding
        // folder of the cache, with its folder created first.
        val left = listOf("update/kiyomusic-2.0.apk", "dl/tmp.wav").map { File(context.cacheDir, it).apply { parentFile!!.mkdirs(); writeText("x") } }
        val (activity, host) = startApp()
        val vm = AppContent.playerViewModel(activity)
        host.until { !vm.isFetching.value }
        assertTrue(host.tap("设置"))
        host.until { it.contains("清理缓存") }
        assertTrue(host.tap("清理缓存"))
        // Clearing may finish after the tap returns, so the test waits until neither file exists.
        host.until { left.none(File::exists) }
    }
}
