package unnamed

/** Stand-in for Coil's Size: a width and a height, each a pixel count or undefined. */
class FloatPair(width: Any, height: Any) {
    companion object {
        @JvmField
        val ORIGINAL = FloatPair(Constants.undefinedDimension, Constants.undefinedDimension)
    }
}

/** Stand-in for Coil's Dimension.Pixels. */
class FixedDimension(px: Int)
