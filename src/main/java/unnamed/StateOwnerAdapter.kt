package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class StateOwnerAdapter(val owner: uw0) : ModifierNodeElement<ix0>() {

    public override fun create(): ix0 =
        owner.c

    /**
     * Only the same instance counts as equal, so a new adapter is always a different element.
     */
    public override fun equals(other: Any?): Boolean =
        other === this

    // The node is owned by the owner, so there is nothing to update.
    public override fun update(node: ix0) {
    }

    public override fun hashCode(): Int =
        owner.c.hashCode()
}
