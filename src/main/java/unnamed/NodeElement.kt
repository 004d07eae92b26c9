package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * 持有 value 的 [ModifierNodeElement]：`create` 用默认状态建节点，`update` 把新 value
 * 交给节点并让节点失效。
 *
 * 判等只看 value 的引用：同引用则元素相等，异引用则不等。
 */
internal class NodeElement(val value: ValueProvider) : ModifierNodeElement<ValueModifierNode>() {

    override fun create(): ValueModifierNode = ValueModifierNode(ValueState(), value)

    override fun update(node: ValueModifierNode) {
        // 换上新 value 后让节点失效
        node.value = value
        node.invalidateValue()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two elements with different but equal value objects still compare unequal, so update
        // runs.
        return other is NodeElement && value === other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
