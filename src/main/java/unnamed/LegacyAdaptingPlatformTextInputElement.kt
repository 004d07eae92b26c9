/*
 * A modifier element that creates a vl1 node from an adapter, a field state and a selection
 * manager. On update it moves the node from its previous adapter to the new one and refreshes y
 * and z. equals compares the adapter with != but the other two by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LegacyAdaptingPlatformTextInputElement(
    val serviceAdapter: z8,
    val legacyTextFieldState: am1,
    val textFieldSelectionManager: ni3,
) : ModifierNodeElement<vl1>() {
    override fun create() =
        vl1(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager,
        )

    override fun update(node: vl1) {
        // 已挂载时先从旧的适配器上解绑。
        if (node.w) {
            node.x.d()
            node.x.k(node)
        }

        node.x = serviceAdapter
        if (node.w) {
            // The new adapter's a must still be null. Otherwise error throws IllegalStateException
            // before node is stored there.
            if (serviceAdapter.a != null) error("Expected textInputModifierNode to be null")

            serviceAdapter.a = node
        }

        node.y = legacyTextFieldState
        node.z = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingPlatformTextInputElement) return false
        if (serviceAdapter != other.serviceAdapter) return false
        // Two distinct state objects make the elements unequal even if their contents match, which
        // forces an update.
        if (legacyTextFieldState !== other.legacyTextFieldState) return false
        if (textFieldSelectionManager !== other.textFieldSelectionManager) return false
        return true
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager" +
            ")"
}
