package androidx.compose.ui.node

/** Stand-in for Compose's ModifierNodeElement: a modifier element that creates its node and updates a kept node. */
abstract class ModifierNodeElement<N> : unnamed.Modifier {
    abstract fun create(): N

    abstract fun update(node: N)
}
