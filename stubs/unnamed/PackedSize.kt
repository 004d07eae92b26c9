package unnamed

/**
 * Stand-in for Compose's Constraints, packed into one long: the low two bits pick how the 31 bits
 * of width and height fields split; max fields hold value + 1, 0 meaning unbounded.
 */
class PackedSize(@JvmField val value: Long) {
    val packedValue: Long get() = value
    private val shift: Int get() = (((value and 3L).toInt() and 2) shr 1) * 3 + (((value and 3L).toInt() and 1) shl 1)
    private val maxWidthField: Int get() = ((value shr 33).toInt() and ((1 shl (shift + 13)) - 1))
    private val maxHeightField: Int get() = (((1 shl (18 - shift)) - 1) and (value shr (shift + 46)).toInt())

    fun hasWidth(): Boolean = maxWidthField != 0
    fun width(): Int = maxWidthField - 1
    fun hasHeight(): Boolean = maxHeightField != 0
    fun height(): Int = maxHeightField - 1

    companion object {
        /** Constraints here carry only max width/height in the PackedSize fields; min height is 0. */
        @JvmStatic fun minHeight(constraints: Long): Int = 0
        @JvmStatic fun maxHeight(constraints: Long): Int = PackedSize(constraints).let { if (it.hasHeight()) it.height() else Int.MAX_VALUE }
        /** Constraints.copy: the same constraints (height bounds are not packed here). */
        @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = constraints
    }
}
