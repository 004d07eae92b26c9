package unnamed

import android.view.ViewGroup
import com.raltarex.watchmusic.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class HubNavigationTest {
    /** The app opens on the home menu; a row opens its screen, whose back control returns home. */
    @Test
    fun homeMenuOpensAboutAndBackReturns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHost
        shadowOf(Looper.getMainLooper()).idle()
        var tree = host.dump()
        assertTrue(tree, tree.contains("\"本地音乐\"") && tree.contains("\"0 首\"") && tree.contains("\"收藏 · 自建\""))
        assertTrue(host.tap("关于"))
        shadowOf(Looper.getMainLooper()).idle()
        tree = host.dump()
        assertTrue(tree, tree.contains("\"作者\"") && !tree.contains("\"本地音乐\""))
        assertTrue(host.tap("‹"))
        shadowOf(Looper.getMainLooper()).idle()
        tree = host.dump()
        assertTrue(tree, tree.contains("\"本地音乐\""))
        assertFalse(tree, tree.contains("\"作者\""))
    }

    /** The home menu's 本地音乐 row tells when the local scan last ran. */
    @Test
    fun homeShowsTheLastLocalScan() {
        val (_, host) = startApp()
        host.until { it.contains("上次扫描 ") }
    }
}
