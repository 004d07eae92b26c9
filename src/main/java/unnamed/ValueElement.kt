/*
 * A modifier element that holds a callback and hands it to the ValueNode it creates or updates.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that passes [value] on to a [ValueNode].
 */
internal class ValueElement(
    val value: ((Any?)) -> Any?,
) : ModifierNodeElement<ValueNode>() {
    override fun create(): ValueNode {
        return ValueNode().apply { callback = this@ValueElement.value }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValueElement) return false
        // The function is compared by reference, so a new lambda instance counts as a change and
        // leads to update.
        return value === other.value
    }

    override fun update(node: ValueNode) {
        node.callback = value
    }
}
