package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.withContext
import okhttp3.Request
import kotlin.coroutines.CoroutineContext

// Stands in for Coil (image requests, the image loader, AsyncImagePainter's states and load
// coroutine, its painters) and the kotlinx/Compose parts AsyncImagePainter names: called members
// only. The loader fetches a request's URL through the app's shared OkHttp client
// (HttpClientHolder) and decodes it with BitmapFactory; nothing is cached.

/** Coil's ImageRequest: the data (a URL) and its target; defaults are the loader's. */
class ImageRequest(@JvmField val data: Any?, @JvmField val target: Any?, @JvmField val context: Context?) {
    @JvmField val defaults = RequestDefaultsHolder.defaults

    companion object {
        @JvmStatic fun newBuilder(request: ImageRequest) = ImageRequestBuilder(request.context).also {
            it.data = request.data
            it.target = request.target
        }
    }
}

/** Coil's ImageRequest.Builder: the settings ArtworkLoadContinuation and AsyncImagePainter set (only data and target matter here). */
class ImageRequestBuilder(@JvmField val context: Context?) {
    @JvmField var data: Any? = null
    @JvmField var target: Any? = null
    @JvmField var imageLoader: ImageLoaderHolder? = null
    @JvmField var sizeResolver: FixedSizeResolver? = null
    @JvmField var resolvedLifecycle: Any? = null
    @JvmField var resolvedSizeResolver: Any? = null
    @JvmField var resolvedScale: Any? = null
    @JvmField var allowHardware = true
    @JvmField var cachePolicy = CachingMode.ENABLED

    fun build() = ImageRequest(data, target, context)
}

class RequestDefaults
object RequestDefaultsHolder {
    @JvmField val defaults = RequestDefaults()
}

/** Coil's ImageResult: the drawable (null on failure) for its request. */
open class ImageResult(private val request: ImageRequest, private val image: Drawable?, error: Throwable?) {
    fun request() = request
    fun drawable() = image
}
typealias ImageLoadResult = ImageResult

/** Coil's SizeResolver of a fixed size, its Size and Dimension.Pixels; and its CachePolicy. */
class FixedSizeResolver(size: PixelSize)
class PixelSize(width: PixelDimension, height: PixelDimension)
class PixelDimension(px: Int)
enum class CachingMode { ENABLED, DISABLED }

/** ImageLoader.execute as the block ArtworkLoadContinuation runs on the main dispatcher (kind 27). */
class LoaderCallLambda(private val loader: ImageLoaderHolder, private val request: ImageRequest, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.execute(request)
}

/** ImageLoader.execute: a Bitmap as it is (an embedded cover), else fetches the request's URL through the app's OkHttp client on the IO dispatcher and decodes it. */
suspend fun ImageLoaderHolder.execute(request: ImageRequest): ImageResult = withContext(Dispatchers.IO) {
    val data = request.data
    if (data is Bitmap) return@withContext ImageResult(request, BitmapDrawable(context.resources, data), null)
    try {
        HttpClientHolder.client().newCall(Request.Builder().url(request.data.toString()).build()).execute().use { response ->
            val bytes = response.body!!.bytes()
            val bitmap: Bitmap? = if (response.isSuccessful) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
            if (bitmap == null) ImageResult(request, null, IllegalStateException("HTTP " + response.code))
            else ImageResult(request, BitmapDrawable(context.resources, bitmap), null)
        }
    } catch (e: java.io.IOException) {
        ImageResult(request, null, e)
    }
}

/** AsyncImagePainter.State: Empty, Loading, Success, Error, each with its painter. */
abstract class ImageState {
    abstract fun getPainter(): Painter?
}
class EmptyPainterState private constructor() : ImageState() {
    override fun getPainter(): Painter? = null

    companion object {
        @JvmField val EMPTY = EmptyPainterState()
    }
}
class LoadingPainterState(private val painter: Painter?) : ImageState() {
    override fun getPainter() = painter
}
class SuccessPainterState(private val painter: Painter, @JvmField val result: ImageResult) : ImageState() {
    override fun getPainter() = painter
}
class ErrorPainterState(private val painter: Painter?, @JvmField val result: ImageResult) : ImageState() {
    override fun getPainter() = painter
}

/** The load coroutine AsyncImagePainter launches (kind 0): loading, then success or error from its loader. */
class TaskCoroutine(private val painter: AsyncImagePainter, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        painter.updateState(LoadingPainterState(null))
        // As Coil's updateRequest: the request, with the painter as its target.
        val request = ImageRequest.newBuilder(painter.requestState.value as ImageRequest).also { it.target = painter }.build()
        val result = (painter.imageLoaderState.value as ImageLoaderHolder).execute(request)
        val drawable = result.drawable()
        painter.updateState(if (drawable != null) SuccessPainterState(painter.createPainter(drawable), result) else ErrorPainterState(null, result))
    }
}

/** Coil's DefaultTransform (kind 7): the state as it is. */
class IndexedFunction(kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}

/** Compose's RememberObserver. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** Compose's Size (packed floats) as a value. */
class Size(packedValue: Long)

/** Compose's ImageBitmap over an android Bitmap. */
class BitmapImage(@JvmField val bitmap: Bitmap)

/** Compose's BitmapPainter: the image at its (packed IntSize) size; draws are recorded in the scope. */
class ImageBitmapPainter(@JvmField val image: BitmapImage, @JvmField val srcSize: Long) : Painter() {
    @JvmField var cacheEnabled = false
    override val intrinsicSize: Long
        get() = (java.lang.Float.floatToRawIntBits((srcSize shr 32).toInt().toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(srcSize.toInt().toFloat()).toLong() and 0xFFFFFFFFL)

    override fun onDraw(scope: DrawScope) {
        scope.ops.add("image " + image.bitmap.width + "x" + image.bitmap.height)
    }
}

/** Accompanist's DrawablePainter: the drawable at its intrinsic size. */
class DrawableImagePainter(@JvmField val drawable: Drawable) : Painter() {
    override val intrinsicSize: Long
        get() = (java.lang.Float.floatToRawIntBits(drawable.intrinsicWidth.toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(drawable.intrinsicHeight.toFloat()).toLong() and 0xFFFFFFFFL)

    override fun onDraw(scope: DrawScope) {
        scope.ops.add("drawable $drawable")
    }
}

object ContentScaleDefaults {
    /** ContentScale.Fit. */
    @JvmField val FIT: ContentScale = object : ContentScale {}
}

/** kotlinx's Job() as a context. */
class JobContext(@JvmField val job: CompletableJob) : CoroutineContext by job
object Jobs {
    @JvmStatic fun newJob() = JobContext(Job())
}

/**
 * kotlinx's Dispatchers.Main over the main looper (kotlinx-coroutines-android is not served): also its
 * factory, found through META-INF/services; immediate runs in place on the main thread.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class Dispatcher(private val inPlace: Boolean = false) : MainCoroutineDispatcher(), MainDispatcherFactory {
    override val loadPriority get() = 0
    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher = MainDispatcherHolder.main

    private val handler = Handler(Looper.getMainLooper())
    override val immediate: MainCoroutineDispatcher get() = if (inPlace) this else Dispatcher(true)
    override fun isDispatchNeeded(context: CoroutineContext) = !inPlace || Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
object MainDispatcherHolder {
    @JvmField val main = Dispatcher(false)
    /** The same dispatcher as a renamed context. */
    @JvmField val dispatcher = TaskDispatcher(main)
}
