package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.MusicServiceStub
import java.time.Duration

/** Cover art: AsyncImagePainter loads a cover URL from the stand-in server through the app's OkHttp client. */
@RunWith(RobolectricTestRunner::class)
class CoverLoadTest {
    @Before
    fun startStub() {
        MusicServiceStub.start()
    }

    @Test
    fun aRememberedPainterLoadsTheCoverAndDrawsItsBitmap() {
        val app = RuntimeEnvironment.getApplication()
        val request = ImageRequestBuilder(app).apply { data = "https://p1.music.126.net/cover/netease/1.jpg" }.build()
        val painter = AsyncImagePainter(request, ImageLoaderHolder.get(app))
        painter.onRemembered()
        val deadline = System.currentTimeMillis() + 10_000
        while (painter.state !is SuccessPainterState && painter.state !is ErrorPainterState && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(painter.state.toString(), painter.state is SuccessPainterState)
        assertEquals(1f, Float.fromBits((painter.intrinsicSize shr 32).toInt()), 0f)
        val scope = DrawScope(1f, (1f.toRawBits().toLong() shl 32) or 1f.toRawBits().toLong())
        painter.draw(scope, scope.size, 1f, null)
        assertEquals(listOf("image 1x1"), scope.ops)
    }
}
