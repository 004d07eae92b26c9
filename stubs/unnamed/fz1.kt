package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** Stand-in for Compose's ModifierNodeElement under its renamed name: e is create, f is update. */
abstract class fz1<N> : ModifierNodeElement<N>() {
    abstract fun e(): N

    abstract fun f(node: N)

    final override fun create(): N = e()

    final override fun update(node: N) = f(node)
}
