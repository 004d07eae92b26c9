@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Stands in for the Compose and kotlinx.coroutines internals (renamed) that MusicCoroutine's kinds
// 0, 1, 7-15 and 17-21 use: interaction sources, snapshot flows, bring-into-view requests,
// channels, actors and animation nodes. Called members only; none of these kinds is started by
// the app's own code in this build.

/** MutableInteractionSource: a(interaction) records it. */
class d22 {
    @JvmField val interactions = ArrayList<Any?>()
    fun a(interaction: Any?, c: Continuation<*>): Any? { interactions.add(interaction); return Unit }
}
class ao2
class lc1
fun interface ng0 { fun a() }

/** A cold flow: f(collector) collects it. */
interface FlowCollect { fun f(collector: Any?, c: Continuation<*>): Any? }
object eh1 { @JvmStatic fun y(flow: FlowCollect): FlowCollect = flow }
/** Transition: d the current state, c() the target, f() the segment. */
class zm3 {
    @JvmField val d = SnapshotState(null)
    fun c(): Any? = d.value
    fun f(): Any? = null
}
class to2
class s9(target: zm3, @JvmField val kind: Int) : FlowCollect {
    /** Kind 16: the subcompose state's effect. */
    constructor(state: be3, kind: Int) : this(zm3(), kind)
    override fun f(collector: Any?, c: Continuation<*>): Any? = Unit
}
class i23(source: State, kind: Int) : FlowCollect {
    override fun f(collector: Any?, c: Continuation<*>): Any? = Unit
}
class gd(producer: to2, target: zm3, state: StateCell, kind: Int)
class no(target: mc, scope: CoroutineScope, kind: Int)

/** Rect: e(other) is the intersection. */
data class ls2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val left: Float get() = a
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d
    /** translate by a packed offset. */
    fun i(offset: Long): ls2 {
        val x = Float.fromBits((offset shr 32).toInt()); val y = Float.fromBits(offset.toInt())
        return ls2(left + x, top + y, right + x, bottom + y)
    }
    fun e(o: ls2) = ls2(maxOf(left, o.left), maxOf(top, o.top), minOf(right, o.right), minOf(bottom, o.bottom))
}
class m6(@JvmField val bounds: ls2?) : Options()
class kq : Repository { @JvmField val x = ContentInViewNode() }
/** The scrolling container: C the queued requests, F whether it is animating; a1 starts the animation. */
class ContentInViewNode {
    @JvmField val C = BringIntoViewRequests()
    @JvmField var F = false
    fun a1(velocity: Long) { F = true }
}
class BringIntoViewRequests { @JvmField val a = ObjVector() }
/** MutableVector: j the items, l the count, a(index, item) inserts. */
class ObjVector {
    @JvmField var j = arrayOfNulls<Any?>(16)
    @JvmField var l = 0
    fun a(index: Int, item: Any?) {
        if (l == j.size) j = j.copyOf(l * 2)
        System.arraycopy(j, index, j, index + 1, l - index)
        j[index] = item
        l++
    }
}
class iq(node: kq, coordinates: f62, @JvmField val rect: m6) { fun b(): Any? = rect.bounds }
object c40 { @JvmStatic fun Z0(node: ContentInViewNode, bounds: ls2, a: Long, b: Long, mask: Int): Boolean = false }
class y30(@JvmField val a: iq, @JvmField val b: zt)
/** Cancellation handler that drops the pending request from the queue. */
class m(@JvmField val queue: BringIntoViewRequests, @JvmField val pending: y30, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val v = queue.a
        val i = (0 until v.l).firstOrNull { v.j[it] === pending } ?: return
        System.arraycopy(v.j, i + 1, v.j, i, v.l - i - 1)
        v.j[--v.l] = null
    }
}
/** CancellableContinuationImpl: f resumes, v cancels, q is the result or COROUTINE_SUSPENDED. */
class zt(mode: Int, private val delegate: Continuation<Any?>) {
    /** A renamed continuation resumed through f. */
    constructor(mode: Int, delegate: z40) : this(mode, object : Continuation<Any?> {
        override val context: CoroutineContext get() = delegate.context ?: EmptyCoroutineContext
        override fun resumeWith(result: kotlin.Result<Any?>) =
            delegate.f(result.exceptionOrNull()?.let { ResultUtils.failure(it) } ?: result.getOrNull())
    })
    @Volatile private var result: Any? = COROUTINE_SUSPENDED
    @Volatile private var decision = 0
    /** The state (s), its failure (e) and its value (h); n detaches the handler. */
    fun s(): Any? = result
    fun e(state: Any?): Throwable? = ResultUtils.kotlinFailureCause(state)
    fun h(state: Any?): Any? = state
    fun n() { onCancel = null }
    companion object {
        @JvmField val q: Long = wg.a.objectFieldOffset(zt::class.java.getDeclaredField("result"))
        @JvmField val o: Long = wg.a.objectFieldOffset(zt::class.java.getDeclaredField("decision"))
    }
    private var waiting = false
    private var onCancel: ((Throwable?) -> Unit)? = null
    fun t() {}
    fun w(handler: (Throwable?) -> Unit) { onCancel = handler }
    fun f(value: Any?) { if (waiting) delegate.resume(value) else result = value }
    fun v(cause: Throwable?): Boolean {
        onCancel?.invoke(cause)
        val e = cause ?: CancellationException("cancelled")
        if (waiting) delegate.resumeWithException(e) else throw e
        return true
    }
    fun q(): Any? { if (result === COROUTINE_SUSPENDED) waiting = true; return result }
}

// Channels and the flow-to-channel bridge.
enum class l60 { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }
class nv0
open class av(@JvmField val j: CoroutineContext, @JvmField val k: Int, @JvmField val l: Any?) {
    /** The upstream without channel operators, null when it has none to drop. */
    open fun c(): Flow<Any?>? = null
}
class v(@JvmField val a: Any?, b: Any?, completion: Continuation<*>?, @JvmField val kind: Int) {
    constructor(a: Any?, completion: Continuation<*>?, kind: Int) : this(a, null, completion, kind)
}
/** SendChannel: p(element) offers it; kv is a closed result, lv a failed one. */
open class zu { fun b(cause: Throwable?): Boolean = true }
/** kotlinx's Channel under its renamed names (br; w20 with an overflow policy; EventChannel): p(element) offers it. */
open class br private constructor(private val channel: kotlinx.coroutines.channels.Channel<Any?>) : zu(), EventChannel, SignalChannel,
    kotlinx.coroutines.channels.Channel<Any?> by channel {
    constructor() : this(kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED))
    constructor(capacity: Int) : this(kotlinx.coroutines.channels.Channel(capacity))
    constructor(capacity: Int, overflow: zq?) : this(kotlinx.coroutines.channels.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.valueOf((overflow ?: zq.SUSPEND).name)))
    fun p(element: Any?): Any? { channel.trySend(element); return Unit }
}

/** The channel a composable's targets are sent on (Compose's animate*AsState). */
interface EventChannel : kotlinx.coroutines.channels.Channel<Any?>
class kv(@JvmField val a: Throwable?)
class lv
class nx(message: String) : IllegalStateException(message)
object ee2 {
    /** awaitEachGesture-style run of a drag body: nothing dispatches pointer events here. */
    @JvmStatic fun Y(scope: dm2, body: il0, c: z40): Any? = Unit @JvmStatic fun I(capacity: Int, mode: Int, overflow: Any?): br = br() }
class uo2(context: CoroutineContext, channel: br) {
    fun i0(start: l60, receiver: Any?, block: v) {}
}
object go3 {
    /** The arity check before a cast to a function type. */
    @JvmStatic fun v(arity: Int, function: Any?) {}
    @JvmStatic fun F(collector: nv0, channel: uo2, consume: Boolean, c: Continuation<*>): Any? = Unit
    /** Whether the screen is round. */
    @JvmStatic val r: Boolean get() = DeviceProfile.isRound
    /** tween(duration, delay, easing). */
    @JvmStatic fun p0(duration: Int, delay: Int, easing: Any?): Any = duration
    /** The provided values merged over the parent locals. */
    @JvmStatic fun r0(values: Array<aq2>, parent: CompositionLocalMap, previous: CompositionLocalMap): CompositionLocalMap = parent
    /** Whether a semantics node is scrollable by pages. */
    @JvmStatic fun G(node: q23): Boolean = false
}
/** ChannelIterator: b() whether there is a next element, c() takes it. */
class ar(private val channel: br) {
    private var next: Any? = null
    fun b(c: Continuation<*>): Any? { val r = channel.tryReceive(); next = r.getOrNull(); return r.isSuccess }
    fun c(): Any? = next
}

// The actor behind a shared scope (kind 9).
open class cc3
class t70(@JvmField val a: Any?) : cc3()
class w52(a: Any?) : cc3()
class ScopeContextHolder(@JvmField val context: cc3) { fun o(): cc3 = context }
class ws1 { @JvmField val k: Any = AtomicInteger() }
class ActorQueue(@JvmField val k: Any?) { @JvmField val m: Any = br(); @JvmField val n = ws1() }
class f90 { @JvmField val p = ScopeContextHolder(cc3()); @JvmField val t = ActorQueue(null) }
/** CompletableDeferred: w(c) awaits it. */
class yi {
    @JvmField var value: Any? = null
    fun w(c: Continuation<*>): Any? = value
    companion object {
        @JvmStatic fun a() = yi()
        /** The bitmap config of an ImageBitmapConfig value. */
        @JvmStatic fun M(config: Int): android.graphics.Bitmap.Config = when (config) {
            1 -> android.graphics.Bitmap.Config.ALPHA_8
            2 -> android.graphics.Bitmap.Config.RGB_565
            3 -> android.graphics.Bitmap.Config.RGBA_F16
            4 -> android.graphics.Bitmap.Config.HARDWARE
            else -> android.graphics.Bitmap.Config.ARGB_8888
        }
    }
}
class by1(block: Any?, reply: yi, context: cc3, callerContext: Any?)
class v8(queue: Any?, completion: Continuation<*>?, kind: Int)

// Gesture and animation nodes.
class BoolState(@JvmField var value: Boolean = false) { fun setValue(v: Boolean) { value = v } }
class xc0 { @JvmField val d = BoolState(); @JvmField val c: Any? = null; @JvmField val b: Any? = null }
class d03
class y03
class d32
class h32(spec: d32, @JvmField val c: Any?, handler: Any?, b: Any?, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?): Any? = Unit
}
class o70
class ws0
object g21 { @JvmField val b = AtomicBoolean() }
/** Snapshot: c the lock, j.h the global snapshot; c() sends the apply notifications. */
object y83 {
    @JvmField val c = Any()
    @JvmField val j = GlobalSnapshotRef()
    @JvmStatic fun c() {}
}
class GlobalSnapshotRef { @JvmField val h: PendingSnapshot? = null }
class PendingSnapshot { fun h(): Boolean = false }
class m21
class lj1 { @JvmField val j = BoolState(); @JvmField val k = BoolState(); @JvmField val p: Any? = null }
class ij1(a: m21, node: lj1, kind: Int)
open class mc {
    companion object {
        @JvmStatic fun a(animatable: Any?, target: Float, spec: ku0, callback: ij1, c: Continuation<*>, mask: Int): Any? = Unit
    }
}
class es2 { fun e(scope: CoroutineScope, target: qb, c: Continuation<*>) {} }
class qb
class y8 { fun l(collector: Any?, c: Continuation<*>): Any? = Unit }
class zn2(scope: Any? = null)
/** PointerInputChange: a its id, c its position (packed floats), d pressed, b its time, i its type; b() consumed, a() consumes. */
class zl2(@JvmField val a: Long = 0L, @JvmField val c: Long = 0L, @JvmField val d: Boolean = false, @JvmField val b: Long = 0L, @JvmField val i: Int = 1) {
    private var consumed = false
    fun b(): Boolean = consumed
    fun a() { consumed = true }
}
class ci3(@JvmField val q: Any?, @JvmField val r: Any?, completion: Continuation<*>?) {
    @JvmField var o: Any? = null
    @JvmField var p = 0L
    fun invokeSuspend(result: Any?): Any? = Unit
}
