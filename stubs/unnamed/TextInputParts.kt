package unnamed

// Stand-ins for Compose's legacy text-input parts (renamed) that
// LegacyAdaptingPlatformTextInputElement creates and updates: the service adapter (a: its node,
// d: stop input, k: unregister a node), the legacy field state, the selection manager and the node
// (w attached, x adapter, y state, z selection manager).

open class z8 {
    @JvmField var a: vl1? = null

    open fun d() {}

    fun k(node: vl1) {
        if (a === node) a = null
    }
}

/** A text field's layout state: d its text layout, c its coordinates (none before layout). */
class am1 {
    fun d(): TextLayoutHolder? = null
    fun c(): LayoutCoords? = null
}
class TextLayoutHolder(@JvmField val a: ParagraphHolder)
class ParagraphHolder(@JvmField val b: a12)
interface LayoutCoords { fun P(position: Long): Long }

class ni3

class vl1(@JvmField var x: z8, @JvmField var y: am1, @JvmField var z: ni3) : ModifierNode() {
    val w: Boolean get() = isAttached
}
