package unnamed

// Stand-ins for Compose's change-list Operation under the renamed name sb2 and the arguments its
// execute takes (tx the operation's arguments, nu2 the remember manager with its lists).

abstract class sb2(ints: Int, objects: Int, slots: Int) {
    abstract fun a(arguments: tx, frame: ag, holder: a83, context: nu2, listener: tb2)
}

class tx(private val values: List<Any?>) {
    fun g(index: Int): Any? = values[index]
}

interface ag

interface a83

interface tb2

/** A remembered value that leaves the composition. */
interface f11

/** The remember manager: d, e and g collect what the operations hand them. */
class nu2 {
    @JvmField val d = Collected()
    @JvmField val e = Collected()
    @JvmField val g = Collected()

    class Collected {
        @JvmField val items = ArrayList<Any?>()

        fun a(value: Any?) { items.add(value) }

        fun b(value: Any?) { items.add(value) }
    }
}
