package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect

// Stands in for the library pieces BiliPlaybackHelper (a merged class) implements and builds:
// AndroidX window's bounds calculator and its log tag, Compose's Density, draw-cache parameters,
// layout direction, alignment biases and padding values, Media3's metadata decoders and Format,
// and Coil's image loader. Smallest versions: called members only.

interface WindowBoundsHelper {
    fun computeBounds(activity: Activity): Rect
}

interface DensitySource {
    fun displayDensity(context: Context): Float
}

interface DrawCacheParams {
    val drawDensity: DensityScale
    val packedSize: Long
    val layoutDirection: LayoutDirectionKind
}

interface HelperRole

interface ServiceRole

interface DensityScale {
    val density: Float
    val fontScale: Float

    fun toPixels(dp: Float): Float = dp * density
}

data class FixedDensityScale(override val density: Float, override val fontScale: Float) : DensityScale

enum class LayoutDirectionKind { Ltr, Rtl }

/** An alignment inside a box: -1 start/top, 0 center, 1 end/bottom. */
data class BiasPoint(val horizontalBias: Float, val verticalBias: Float)

data class VerticalBias(val bias: Float)

data class HorizontalBias(val bias: Float)

/** Padding values of the four edges (NaN: unspecified). */
data class EdgeValues(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** A choice by index (one of the merged option objects). */
data class IndexedChoice(val index: Int)

class Logger(val kind: Int) {
    companion object {
        @JvmStatic
        fun throwIllegalArgumentMessage(message: String): Nothing = throw IllegalArgumentException(message)

        /** Kotlin's error(): OkHttp's failed checks (ConnectionHolder). */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }
}

object WindowBoundsLog {
    const val TAG = "WindowMetricsCalculator"
}

/** Media3's Format: the sample MIME type a metadata decoder is chosen by. */
class TrackFormat(@JvmField val sampleMimeType: String?)

/** Media3's MetadataDecoder and the decoders the factory makes, by MIME type. */
interface MetaDecoder

class TableMessageDecoder(val kind: Int) : MetaDecoder

class Id3MetadataDecoder(val framePredicate: Any?) : MetaDecoder

class SpliceMetadataDecoder : MetaDecoder

class IcyMetadataDecoder : MetaDecoder

/** Coil's ImageLoader for a context (execute in CoilParts.kt); imageLoader is itself, get the app's one. */
class ImageLoaderHolder(val context: Context) {
    @JvmField val imageLoader: ImageLoaderHolder = this

    companion object {
        @JvmStatic fun get(context: Context): ImageLoaderHolder = ImageLoaderFactory.create(context)
    }
}

object ImageLoaderFactory {
    @JvmStatic
    fun create(context: Context): ImageLoaderHolder = ImageLoaderHolder(context.applicationContext)
}
