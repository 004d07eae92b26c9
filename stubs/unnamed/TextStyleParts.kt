package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Stand-ins for Compose text parts under their renamed names, as MinSizeElement and
// TextStringSimpleElement use them: yj3 a text style (a its span style; c: same layout-affecting
// attributes), wx0 the font family resolver, xj3 the simple text node (x text, y style, z resolver,
// A overflow, B softWrap, C maxLines, D minLines; X0 its paragraph cache l82), vi3 the min-lines
// node, ti3's copy of its state, and the layout node a node hangs in (I: its layout direction).

class yj3(@JvmField val a: Span, @JvmField val lineHeight: Float, @JvmField val layoutDirection: Any?) {
    /** TextStyle(color, fontSize, ...) with its defaults mask, as the search field builds it. */
    constructor(color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) :
        this(Span(color, fontSize), 0f, null)

    /** The span style: colour and font size; b is same non-layout attributes. */
    data class Span(val color: Long, val fontSize: Long) {
        fun b(other: Span): Boolean = color == other.color
    }

    fun c(other: yj3): Boolean = this === other || (a.fontSize == other.a.fontSize && lineHeight == other.lineHeight)

    fun resolve(direction: Any?): yj3 = if (direction == layoutDirection) this else yj3(a, lineHeight, direction)
}

interface wx0

class l82 {
    @JvmField var a: String? = null
    @JvmField var b: yj3? = null
    @JvmField var c: wx0? = null
    @JvmField var d = 0
    @JvmField var e = false
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var s = 0L
    @JvmField var layout: Any? = null

    /** Drops the laid-out paragraph so the next layout builds it again. */
    fun c() {
        layout = null
    }

    // Hash steps under the same name: a value's hash folded into a running hash.
    companion object {
        @JvmStatic fun c(value: Any, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

        @JvmStatic fun a(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

        /** Three parts joined into a string. */
        @JvmStatic fun f(first: String, count: Int, last: String): String = first + count + last
    }
}

class xj3 : ModifierNode() {
    @JvmField var x = ""
    lateinit var y: yj3
    @JvmField var z: wx0? = null
    @JvmField var A = 0
    @JvmField var B = true
    @JvmField var C = Int.MAX_VALUE
    @JvmField var D = 1
    @JvmField var G: Any? = null
    @JvmField var H: Any? = null
    private var cache: l82? = null
    val w: Boolean get() = isAttached

    fun X0(): l82 = cache ?: l82().also { cache = it }
}

class vi3(@JvmField var minSize: yj3) : ModifierNode() {
    @JvmField var z: Any? = null

    fun X0(style: yj3, resolver: wx0) {
        minSize = style
    }
}

object ti3 {
    /** The state's copy with the style replaced (the other parameters left as they are). */
    @JvmStatic fun a(state: Any, first: Any?, second: Any?, style: yj3, mask: Int): Any = state
}

/** The layout node a modifier node is attached to, with its layout direction. */
class TextLayoutNode(@JvmField val I: Any?) {
    @JvmField val layoutDirection: Any? = I
    companion object {
        private val nodes = java.util.WeakHashMap<ModifierNode, TextLayoutNode>()

        @JvmStatic fun of(node: ModifierNode): TextLayoutNode = nodes.getOrPut(node) { TextLayoutNode(null) }
    }
}

/** The composition locals the text nodes read (k: the font family resolver). */
object o20 {
    @JvmField val k = LocalKey(null)
    /** LocalLayoutDirection-like key AnimatedContent reads. */
    @JvmField val n = LocalKey(null)
}

object ww1 {
    /** verticalScroll. */
    @JvmStatic fun H(modifier: Modifier, state: Any?, enabled: Boolean): Modifier = ModifierChain.with(modifier, "verticalScroll", state)
    /** rememberScrollState. */
    @JvmStatic fun E(composer: Composer): Any? = null
    /** Equality of two packed values (a colour space's model). */
    @JvmStatic fun i(a: Long, b: Long): Boolean = a == b
    /** newCoroutineContext: the scope's context plus the added one. */
    @JvmStatic fun s(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext): CoroutineContext = ContextOf(scope.coroutineContext + context)
    /** Binary search of a sorted int array's first size entries. */
    @JvmStatic fun e(size: Int, value: Int, array: IntArray) = java.util.Arrays.binarySearch(array, 0, size, value)
    /** updateUndispatchedCompletion: nothing to track without thread-context elements. */
    @JvmStatic fun O(continuation: b50, context: CoroutineContext, oldValue: Any?): aq3? = null
    /** awaitAll of jobs that carry no result here. */
    @JvmStatic fun d(jobs: List<*>, c: kotlin.coroutines.Continuation<*>): Any? = jobs
    /** Compose's currentValueOf for a node: the local's value where the node is, its default here. */
    @JvmStatic fun h(node: ModifierNode, key: LocalKey): Any? = LocalsMap(null, null, null).get(key)
}
