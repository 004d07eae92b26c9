package unnamed

import android.text.Layout

// Stand-ins for the text-layout parts OffsetTracker reads (Compose's TextLayout over an android
// Layout and its line lookup) and the scroll consumer it advances.

class TextLayoutInfo(@JvmField val layout: Layout) {
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    fun primaryHorizontal(offset: Int, upstream: Boolean): Float = layout.getPrimaryHorizontal(offset)

    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float = layout.getSecondaryHorizontal(offset)
}

object LayoutOps {
    /** The line of an offset; an upstream offset at a line start belongs to the line before. */
    @JvmStatic fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}

fun interface FloatConsumer {
    suspend fun consume(delta: Float): Any
}
