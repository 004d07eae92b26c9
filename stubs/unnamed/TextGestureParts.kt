@file:Suppress("UNUSED_PARAMETER")

package unnamed

// Stands in for the Compose pointer-input internals MediaCutCoroutine (the text-selection
// gestures: drag offset, click count, press on a focusable) uses: the awaiting pointer scope, the
// pointer event and its changes, offsets, the view configuration and the node walk. Called
// members only; no pointer events are dispatched here.

/** ViewConfiguration: b() the long-press timeout, c() the touch slop. */
class ViewConfigurationValues { fun b(): Long = 500L; fun c(): Float = 8f }

/** The click-count state: k the count, l the configuration, m the previous down. */
class pz0(@JvmField val l: Any?) {
    @JvmField var k = 0
    @JvmField var m: Any? = null
}
class zh
class uh3
object d23 { @JvmStatic fun a(event: sl2): Boolean = false }
object yf1 { @JvmStatic fun k(a: Long, b: Long): Boolean = a == b }
object ta1 { @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message) }


/** Modifier.Node in a node walk: l its kind set, m its children's, o its child, w attached. */
interface az1 {
    val l: Int
    val m: Int
    val o: az1?
    val w: Boolean
}
/** A delegating node: y its first delegate. */
open class je0 : az1 {
    override val l = 0
    override val m = 0
    override val o: az1? = null
    override val w = false
    @JvmField var y: az1? = null
}
/** MutableVector: b adds, k removes at an index, l the size. */
class b32(private var items: Array<az1?>) {
    @JvmField var l = 0
    fun b(item: az1?) { if (l == items.size) items = items.copyOf(l * 2); items[l++] = item }
    fun k(index: Int): Any? { val item = items[index]; System.arraycopy(items, index + 1, items, index, l - index - 1); items[--l] = null; return item }
}
/** The press-on-focusable node: A whether it is focusable itself, j its node, z its focus requester. */
class ud3(@JvmField val j: az1) {
    @JvmField var A = false
    @JvmField val z = FocusRequest()
}
class FocusRequest { fun b() {} }
