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
import org.robolectric.shadows.ShadowToast
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class UpdateOfferTest {
    /** An older installed app offers the served release; installing downloads it and the signing check refuses it. */
    @Test
    fun anOlderAppOffersTheUpdateAndTheUnsignedPackageIsRefused() {
        MusicServiceStub.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHost
        fun await(what: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!what() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }
        await { host.dump().contains("下载并安装") }
        assertTrue(host.dump(), host.dump().contains("有新版本 1.0"))
        assertTrue(host.tap("下载并安装"))
        await { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("这个安装包不是同一个签名"))
    }
}
