/*
 * Modifier element carrying a size and a visible flag: create makes a ParallelChannel with both,
 * update copies them onto an existing node, and equals and hashCode use the same two fields so
 * equal elements compare alike.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ScaleFlagElement(
    val size: Float,
    val visible: Boolean,
) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode =
        ParallelChannel().also { channel ->
            channel.size = size
            channel.visible = visible
        }

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is ScaleFlagElement &&
                size == other.size &&
                visible == other.visible)

    override fun update(node: ModifierNode) {
        val channel = node as ParallelChannel
        channel.size = size
        channel.visible = visible
    }

    override fun hashCode(): Int =
        size.hashCode() * 31 + visible.hashCode()
}
