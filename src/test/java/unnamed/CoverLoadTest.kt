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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Cover art: AsyncImagePainter loads a cover URL from the stand-in server through the app's OkHttp client. */
@RunWith(RobolectricTestRunner::class)
class CoverLoadTest {
    @Before
    fun startStub() {
        MusicServiceStub.start()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun theCoverColourIsLoadedOnceAndCachedUnderItsKey() {
        val app = RuntimeEnvironment.getApplication()
        val colour = object : ObservableValue<PackedColor> {
            override var value = PackedColor(0L)
        }
        val url = "https://p1.music.126.net/cover/netease/2.jpg"
        val fallback = MathUtils.colorFromArgb(0xFF112233L)
        val job: Job = CoroutineScope(Dispatchers.Main).launch { ArtworkLoadContinuation(url, "cover-2", fallback, colour, app).invoke(null) }
        idleUntil { job.isCompleted }
        // The stand-in server's covers are one grey pixel.
        assertEquals(0xFF808080.toInt(), UiUtils.toArgb(colour.value.value))
        assertEquals(0xFF808080.toInt(), ColorCache.cache.get("cover-2"))
        // Without an image the fallback colour is shown.
        val none = CoroutineScope(Dispatchers.Main).launch { ArtworkLoadContinuation(null, "cover-3", fallback, colour, app).invoke(null) }
        idleUntil { none.isCompleted }
        assertEquals(fallback, colour.value.value)
    }

    @Test
    fun aRememberedPainterLoadsTheCoverAndDrawsItsBitmap() {
        val app = RuntimeEnvironment.getApplication()
        val request = ImageRequestBuilder(app).apply { data = "https://p1.music.126.net/cover/netease/1.jpg" }.build()
        val painter = AsyncImagePainter(request, ImageLoaderHolder.get(app))
        painter.onRemembered()
        idleUntil { painter.state is SuccessPainterState || painter.state is ErrorPainterState }
        assertTrue(painter.state.toString(), painter.state is SuccessPainterState)
        assertEquals(1f, Float.fromBits((painter.intrinsicSize shr 32).toInt()), 0f)
        val scope = DrawScope(1f, (1f.toRawBits().toLong() shl 32) or 1f.toRawBits().toLong())
        painter.draw(scope, scope.size, 1f, null)
        assertEquals(listOf("image 1x1"), scope.ops)
    }
}
