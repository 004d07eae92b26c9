@file:Suppress("UNUSED_PARAMETER")

package unnamed

// Stands in for the Compose pointer-input internals MediaCutCoroutine (the text-selection
// gestures: drag offset, click count, press on a focusable) uses: the awaiting pointer scope, the
// pointer event and its changes, offsets, the view configuration and the node walk. Called
// members only; no pointer events are dispatched here.

enum class tl2 { Initial, Main, Final }

/** Offset packed in a long: d subtracts, c is the distance. */
@JvmInline value class z82(val packed: Long) {
    companion object {
        @JvmStatic fun d(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
        @JvmStatic fun c(offset: Long): Float = Math.hypot(x(offset).toDouble(), y(offset).toDouble()).toFloat()
        private fun x(p: Long) = Float.fromBits((p shr 32).toInt())
        private fun y(p: Long) = Float.fromBits(p.toInt())
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** PointerEvent: a its changes, c its type, d its buttons. */
class sl2(@JvmField val a: List<Any?>, @JvmField val c: Int, @JvmField val d: Int)

/** ViewConfiguration: b() the long-press timeout, c() the touch slop. */
class ViewConfigurationValues { fun b(): Long = 500L; fun c(): Float = 8f }

/** AwaitPointerEventScope: b(pass) the next event, n the node (H its size), d() the view configuration. */
interface jf3 {
    val n: kf3
    suspend fun b(pass: tl2): Any?
    fun d(): ViewConfigurationValues
}

/** The helpers of the awaiting scope: f the next event, w/G/H the click handlers. */
object qh1 {
    @JvmStatic suspend fun f(scope: jf3): Any? = scope.b(tl2.Main)
    @JvmStatic fun w(scope: jf3, observer: zh, state: pz0, event: sl2) {}
    @JvmStatic fun G(scope: jf3, input: uh3, event: sl2) {}
    @JvmStatic fun H(scope: jf3, input: uh3, event: sl2, clicks: Int) {}
}

/** The click-count state: k the count, l the configuration, m the previous down. */
class pz0(@JvmField val l: Any?) {
    @JvmField var k = 0
    @JvmField var m: Any? = null
}
class zh
class uh3
/** The click configuration: a() the double-tap timeout. */
class cu3 { fun a(): Long = 300L }
object wi0 { @JvmStatic fun f(config: cu3, type: Int): Float = 8f }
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
