package unnamed

import androidx.compose.ui.graphics.ColorFilter

// Stand-ins for the Compose parts PainterState (a VectorPainter) uses: mutableStateOf(value, policy)
// (handing on to SnapshotState), the structural policy, the vector component (its root is empty
// here: drawing records one op) and its invalidation callback (kind 18).

class MutableState(value: Any?, policy: Any?) : StateCell {
    private val state = SnapshotState(value)
    override fun getValue(): Any? = state.value
    override fun setValue(value: Any?) {
        state.value = value
    }
}

object StructuralEqualityPolicy

/** Compose's VectorComponent: onChange runs when the vector changes; colorFilter is its intrinsic filter. */
class VectorComponent(@JvmField val density: Density) {
    @JvmField var onChange: (() -> Unit)? = null
    @JvmField val colorFilter = MutableState(null, StructuralEqualityPolicy)

    fun draw(scope: DrawScope, alpha: Float, colorFilter: ColorFilter?) {
        scope.ops.add("vector a$alpha")
    }
}

/** The vector's invalidation callback (kind 18): writes its painter's invalidation state so the painter redraws. */
class ChangeListener(@JvmField val owner: Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        (owner as PainterState).colorFilter.setValue(Unit)
    }
}
