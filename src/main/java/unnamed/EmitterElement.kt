/*
 * Builds an EmitterNode around an ElementSource and swaps in the new source on update. Equality
 * and hash depend only on that source's identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class EmitterElement(
    private val onSize: ElementSource
) : ModifierNodeElement<EmitterNode>() {
    override fun create(): EmitterNode {
        return EmitterNode(onSize)
    }

    override fun update(node: EmitterNode) {
        node.source = onSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is EmitterElement && onSize === other.onSize
    }

    override fun hashCode(): Int {
        return onSize.hashCode()
    }
}
