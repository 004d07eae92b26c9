package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class UpdateOfferTest {
    /** A newer release on the mirrors is offered at start; installing downloads it and the signing check refuses it; 以后再说 drops the offer. */
    @Test
    fun aNewerReleaseIsOfferedAndTheUnsignedPackageIsRefused() {
        MusicServiceStub.start()
        System.setProperty("watchmusic.release", "2")
        try {
            val (_, host) = startApp()
            host.until { "有新版本 1.1" in it && "下载并安装" in it }
            assertTrue(host.tap("下载并安装"))
            host.until { ShadowToast.getTextOfLatestToast()?.startsWith("这个安装包不是同一个签名") == true }
            assertTrue(host.tap("以后再说"))
            host.until { "有新版本" !in it }
        } finally {
            System.clearProperty("watchmusic.release")
        }
    }
}
