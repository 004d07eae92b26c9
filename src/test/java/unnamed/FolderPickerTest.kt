/*
 * Opens MainActivity and walks the settings screen to the download-folder picker, with a fake
 * shared storage added so the picker has folders to list. The picker first shows "Music" as the
 * current folder. Picking "Download" must show that name back on the settings row and store a tree
 * URI ending in "/Download" in the view model's settings.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.raltarex.watchmusic.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class FolderPickerTest {
    /** The settings' download-folder row opens the picker; the folder chosen is stored and shown in the settings. */
    @Test
    fun theFolderRowOpensThePickerAndTheChoiceIsKept() {
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().filesDir.resolve("sdcard").path)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHost
        // The helper idles before and after each tap: before, so the target has been composed;
        // after, so the tap's effect is visible to the next check.
        fun tap(text: String) { shadowOf(Looper.getMainLooper()).idle(); assertTrue(text, host.tap(text)); shadowOf(Looper.getMainLooper()).idle() }
        tap("设置")
        tap("下载文件夹")
        assertTrue(host.dump(), host.dump().contains("\"当前: Music\""))
        tap("Download")
        // The choice is stored asynchronously, so the test polls for up to 5 s in 20 ms steps,
        // idling the looper each time, until the label appears.
        val end = System.currentTimeMillis() + 5_000
        while (!host.dump().contains("Text \"Download\"") && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(host.dump(), host.dump().contains("Text \"下载文件夹\"") && host.dump().contains("Text \"Download\""))
        assertTrue(AppContent.playerViewModel(activity).settings.value.downloadTreeUri!!.endsWith("/Download"))
    }
}
