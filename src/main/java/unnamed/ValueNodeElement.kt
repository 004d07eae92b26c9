/*
 * Compose modifier element that carries a NodeValue into a ValueNode, both when the node is
 * created and when it is updated. Equality and the hash depend only on value.
 */
package unnamed

internal class ValueNodeElement(
    val value: NodeValue,
) : androidx.compose.ui.node.ModifierNodeElement<ElementNode>() {
    override fun create(): ElementNode {
        val node = ValueNode()
        node.value = value
        return node
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ValueNodeElement && this.value == other.value)
    }

    override fun update(node: ElementNode) {
        val valueNode = node as ValueNode
        valueNode.value = this.value
    }

    override fun hashCode(): Int {
        return false.hashCode() + (value.hashCode() * 31)
    }
}
