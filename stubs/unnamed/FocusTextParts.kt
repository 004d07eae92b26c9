package unnamed

// Stand-ins for the focus parts FocusedTextProvider reads: the text owner (its stored text and
// focus node), Compose's focus target node with its coordinator, the focus state, a rect in the
// root and the focus owner that knows the active node.

class TextOwner(@JvmField val focusedText: Any?, @JvmField val focusNode: FocusNode)

open class FocusNode(@JvmField val owner: Any?, @JvmField var state: FocusStateValue, @JvmField var bounds: FocusRect?) {
    fun getFocusState(): FocusStateValue = state

    /** Bounds in the root; with a reference rect given, relative to it. */
    fun boundsInRoot(reference: FocusRect?): FocusRect? {
        val own = bounds ?: return null
        return if (reference == null) own
        else FocusRect(own.left - reference.left, own.top - reference.top, own.right - reference.left, own.bottom - reference.top)
    }
}

class FocusCoordinator(@JvmField val focusEnabled: Boolean)

class FocusTargetNode(owner: Any?, state: FocusStateValue, bounds: FocusRect?, @JvmField val coordinator: FocusCoordinator) :
    FocusNode(owner, state, bounds)

enum class FocusStateValue {
    Active, ActiveParent, Captured, Inactive;

    fun isActive(): Boolean = this != Inactive

    fun isFocused(): Boolean = this == Active || this == Captured
}

data class FocusRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

class FocusOwnerImpl {
    @JvmField var activeNode: FocusNode? = null

    fun getActiveFocusNode(): FocusNode? = activeNode
}
