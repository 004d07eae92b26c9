package unnamed

// Stand-ins for Compose's primitive states (mutableFloatStateOf, mutableIntStateOf), the equality
// policy, the saver a scroll position is saved with, and small value types the states hold. The
// states hand their values to the one snapshot state class.

class FloatState(value: Float) {
    private val state = SnapshotState(value)

    fun get(): Float = state.value as Float

    fun set(value: Float) {
        state.value = value
    }
}

class IntState(value: Int) {
    private val state = SnapshotState(value)

    fun set(value: Int) {
        state.value = value
    }
}

enum class EqualityPolicy { DEFAULT }

enum class ScrollAxis { Vertical, Horizontal }

/** A rectangle's edges (Compose's Rect). */
data class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** With a whole-pixel bottom (a packed height's low bits). */
    constructor(left: Float, top: Float, right: Float, bottom: Int) : this(left, top, right, bottom.toFloat())

    companion object {
        @JvmField val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}

object RangeDefaults {
    /** Compose's TextRange.Zero, packed. */
    @JvmField val EMPTY = 0L
}

/** Compose's Saver: how a value is saved and restored. */
class StateSaver(save: Any?, restore: Any?)

object SaverFactory {
    @JvmStatic fun create(save: Any?, restore: Any?) = StateSaver(save, restore)
}

/** The restore side of a saver, by kind. */
class RestoreLambdas(kind: Byte)

/** Kotlin's IntRange start..end under the name the code casts to. */
data class IndexRange(@JvmField val first: Int, @JvmField val last: Int)
