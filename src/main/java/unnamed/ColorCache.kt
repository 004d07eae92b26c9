package unnamed

import android.graphics.Bitmap
import android.util.LruCache

/** Cover colours: each cover's colour (ARGB) by key, and how a cover's colour is picked. */
object ColorCache {
    @JvmField val cache = LruCache<String, Int>(64)

    /**
     * The most common colour of the bitmap's opaque pixels (counted in 4-bit-per-channel buckets,
     * averaged within the winning bucket), as a Compose colour; black when no pixel is opaque.
     */
    @JvmStatic fun dominantColor(bitmap: Bitmap): Long {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val buckets = pixels.filter { it ushr 24 >= 0x80 }.groupBy { (it shr 12 and 0xF00) or (it shr 8 and 0xF0) or (it shr 4 and 0xF) }
        val best = buckets.maxByOrNull { it.value.size }?.value ?: return UiUtils.colorFromArgb(0xFF000000.toInt())
        val r = best.sumOf { it shr 16 and 0xFF } / best.size
        val g = best.sumOf { it shr 8 and 0xFF } / best.size
        val b = best.sumOf { it and 0xFF } / best.size
        return UiUtils.colorFromArgb((0xFF shl 24) or (r shl 16) or (g shl 8) or b)
    }
}
