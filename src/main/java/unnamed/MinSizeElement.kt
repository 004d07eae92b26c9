/*
 * A modifier element that holds a minSize style. update combines minSize with a value read from
 * the node and passes the result to X0 and to the node's z state, then invalidates measurement.
 * Equality and hashing use minSize alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class MinSizeElement(
    val minSize: yj3,
) : ModifierNodeElement<vi3>() {
    override fun create(): vi3 = vi3(minSize)

    override fun update(node: vi3) {
        val resolvedStyle = eu1.c0(node).I.let { dg1.w(minSize, it) }
        node.X0(resolvedStyle, ww1.h(node, o20.k) as wx0)
        val traverseDescendantsState = node.z
        if (traverseDescendantsState != null) {
            ti3.a(traverseDescendantsState, null, null, resolvedStyle, 23)
            ModifierNodeUtilsKt.invalidateMeasurement(node)
        } else {
            // update requires node.z to be set. If it is null, IllegalStateException is thrown and
            // nothing is invalidated.
            error("Min size state is not set.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false

        return minSize == other.minSize
    }

    override fun hashCode(): Int = minSize.hashCode()
}
