/*
 * A Compose modifier element that creates a SourceNode for its source and, on update, points an
 * existing node at the new source; equality and hashing both go by the source, so elements sharing
 * one source instance compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * 把 [source] 绑定到 [SourceNode];节点已挂上时立即向 source 登记节点的值。
 */
internal class SharedFlowSubscription(
    val source: SubscriptionSource
) : ModifierNodeElement<SourceNode>() {
    override fun create(): SourceNode = SourceNode(source)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SharedFlowSubscription -> false
        source === other.source -> true
        else -> false
    }

    override fun update(node: SourceNode) {
        node.source = source
        // A detached node gets only the new reference; subscribing waits until it is attached.
        if (node.attached) {
            source.subscribe(node.value)
        }
    }

    override fun hashCode(): Int = source.hashCode()
}
