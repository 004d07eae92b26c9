package unnamed

/** Stand-in for Compose's Offset: two floats packed into one long (x high, y low). */
class Offset(@JvmField val packedValue: Long) {
    val x: Float get() = java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
    val y: Float get() = java.lang.Float.intBitsToFloat(packedValue.toInt())
}
