package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {
    /** The app opens on the home menu with its counts and the last local scan's time; each row opens its screen, whose back control returns home. */
    @Test
    fun menuRowsOpenTheirScreensAndBackReturnsHome() {
        MusicServiceStub.start()
        // The watch's shared storage, which the settings page asks about.
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().filesDir.resolve("sdcard").path)
        val (_, host) = startApp()
        host.until { "\"本地音乐\"" in it && "\"0 首\"" in it && "\"收藏 · 自建\"" in it && "上次扫描 " in it }
        val screens = listOf("本地音乐" to "\"重新扫描\"", "在线搜索" to "\"搜索历史\"", "刷 MV" to "Text \"刷 MV\"",
            "我的歌单" to "\"新建歌单\"", "设置" to "\"下载成品格式\"", "关于" to "\"作者\"", "打赏" to "\"扫码打赏\"")
        for ((row, shown) in screens) {
            assertTrue(row, host.tap(row))
            // The feed is left once its first stories show, so no lookup is cut off midway.
            host.until { shown in it && "\"收藏 · 自建\"" !in it && (row != "刷 MV" || it.lines().size > 8) }
            assertTrue(row, host.tap("‹") || host.tap("返回"))
            host.until { "\"收藏 · 自建\"" in it }
        }
    }
}
