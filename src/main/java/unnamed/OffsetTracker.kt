/*
 * Keeps one float offset, computed or running, for either a text layout or a float consumer,
 * depending on which constructor built it. positionFor caches a single horizontal position under a
 * key, and advance adds consumed values to offset. Calling the method that doesn't match the
 * target type fails the cast.
 */
package unnamed

class OffsetTracker {

    @JvmField
    var offset: Float = 0f

    @JvmField
    var cachedKey: Int

    @JvmField
    val target: Any

    constructor(value: TextLayoutInfo) {
        target = value
        cachedKey = -1
    }

    constructor(cachedKey: Int, value: FloatConsumer) {
        this.cachedKey = cachedKey
        target = value
    }

    fun positionFor(index: Int, preferLeadingEdge: Boolean, used: Boolean, line: Boolean): Float {

        val layoutInfo = target as TextLayoutInfo

        // This is false whenever preferLeadingEdge is false; otherwise it is true only when index
        // sits at its line's start or end.
        val lineCharRange = preferLeadingEdge && LayoutOps.lineForOffset(
            layoutInfo.layout,
            index,
            preferLeadingEdge
        ).let { lineIndex ->
            val lineStart = layoutInfo.layout.getLineStart(lineIndex)
            val lineEnd = layoutInfo.lineEnd(lineIndex)
            index == lineStart || index == lineEnd
        }

        // Each index has four cache slots: primary/secondary position, at a line boundary or not.
        val key = if (line) {
            (index * 4) + if (lineCharRange) 0
            else 1
        } else {
            (index * 4) + if (lineCharRange) 2 else 3
        }

        if (cachedKey == key) return offset

        val offset = if (line) {
            layoutInfo.primaryHorizontal(index, preferLeadingEdge)
        } else layoutInfo.secondaryHorizontal(index, preferLeadingEdge)

        // A result is stored only when used is true, so the previous cache entry survives other
        // calls.
        if (used) {
            offset.also { this.offset = it }
            cachedKey = key
        }

        return offset
    }

    suspend fun advance(f: Float): Unit =
        ((target as FloatConsumer).consume(f) as Number).toFloat().let { offset += it }
}
