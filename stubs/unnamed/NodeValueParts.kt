package unnamed

// Stand-ins for the node NodeElement creates and the value it provides: the node keeps the value
// and a state that invalidateValue bumps, so readers of the state see each new value.

fun interface ValueProvider {
    fun provide(): Any?
}

class ValueModifierNode(@JvmField val state: ValueState, @JvmField var value: ValueProvider) : ModifierNode() {
    fun invalidateValue() {
        state.value = value.provide()
    }
}
