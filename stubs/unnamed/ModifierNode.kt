package unnamed

/**
 * Stand-in for Compose's Modifier.Node and the small node classes the elements create: a node is
 * attached while its layout node is, and onAttach/onDetach run then.
 */
open class ModifierNode {
    @JvmField var isAttached = false

    /** The node itself, as Compose's Modifier.Node.node reads it. */
    @JvmField val node: ModifierNode = this

    open fun onAttach() {}

    open fun onDetach() {}

    /** Compose's Modifier.Node.onReset, when a reused node starts again. */
    open fun onReset() {}
}

open class ElementNode : ModifierNode()

/** The value a ValueNodeElement gives its node. */
interface NodeValue

class ValueNode : ElementNode() {
    @JvmField var value: NodeValue? = null
    @JvmField var callback: ((Any?) -> Any?)? = null
}

/** Where an EmitterNode's sizes go. */
interface ElementSource

class EmitterNode(@JvmField var source: ElementSource) : ModifierNode()

/** A shared source a SourceNode's value subscribes to. */
interface SubscriptionSource {
    fun subscribe(value: Any?)
}

class SourceNode(@JvmField var source: SubscriptionSource) : ModifierNode() {
    @JvmField var value: Any? = null
    val attached: Boolean get() = isAttached
}

/** A node keeping a scale and a visibility flag. */
class ParallelChannel : ModifierNode() {
    @JvmField var size = 0f
    @JvmField var visible = false
}

/** Stand-in for a renamed node type that a node walk notifies (f1 on the found node). */
open class ix0 : ModifierNode() {
    companion object {
        @JvmStatic fun f1(node: ix0) {}
    }
}

/** Stand-in for the renamed owner of an ix0 node, kept in c. */
class uw0(@JvmField val c: ix0)
