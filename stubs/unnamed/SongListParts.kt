@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Stands in for the Compose, AndroidX, kotlinx.coroutines and kotlinx.serialization internals
// (renamed) that SongListUtils' library parts use: composable lambdas, AnimatedContent, back
// handling, composition locals, channels, colour spaces, text layout, pointer input, semantics
// and the decoder base. Called members only.

/** ComposableLambdaImpl: a body under its group key, called with (composer, changed) or with two arguments first. */
class n00(@JvmField val key: Int, tracked: Boolean, @JvmField val block: Any?) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        (first as UiComposer).startGroup(key)
        val result = (block as Function2<Any?, Any?, Any?>).invoke(first, second)
        first.endGroup()
        return result
    }

    fun n(a: Any?, b: Any?, composer: Any?, changed: Any?): Any? {
        (composer as UiComposer).startGroup(key)
        val result = (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(a, b, composer, changed)
        composer.endGroup()
        return result
    }
}

/** An empty composable body (kind 0). */
class p00(kind: Int) : Function2<Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
}

/** Small library singletons chosen by kind (comparators, defaults). */
class v9(kind: Int)

// AnimatedContent.
class hh1
/** AnimatedContentTransitionScope: a the transition. */
class dd(@JvmField val a: zm3)
class k93 : ArrayList<Any?>()
object vg { @JvmStatic fun t0(items: Array<*>): List<Any?> = items.toList() }
object nz2 { @JvmField val a: Any? = null }
/** MutableScatterMap: e size, c contains, a clear, m set, g get. */
class t22 {
    private val map = LinkedHashMap<Any?, Any?>()
    val e: Int get() = map.size
    fun c(key: Any?): Boolean = map.containsKey(key)
    fun a() = map.clear()
    fun m(key: Any?, value: Any?) { map[key] = value }
    fun g(key: Any?): Any? = map[key]
}
class tc(transition: zm3, state: Any?, spec: tz0, scope: dd, visible: k93, content: n00)
/** ContentTransform: d the size transform. */
class i40(@JvmField val d: Any?)
class um3
class r73
object di1 {
    @JvmStatic fun e(transition: zm3, converter: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): um3 = um3()
    @JvmStatic fun r(targetState: Any?, label: String, composer: Composer, changed: Int): zm3 = zm3()
}
class zc(animation: um3?, sizeTransform: State, scope: dd) : ModifierChain(emptyList())
/** AnimatedContent's measure policy. */
class wc(scope: dd)
interface f5

// Shapes, borders, icons.
object ox2 {
    /** CircleShape. */
    @JvmField val a: Any = "circle"
    /** A fully rounded shape. */
    @JvmStatic fun a(): Any = "pill"
}
object o53 { @JvmField val b: Any = "rounded8"; @JvmField val d: Any = "rounded16" }
class w93(@JvmField val color: Long)
class cp(border: w93, shape: Any?) : ModifierChain(listOf(arrayOf<Any?>("border", border.color)))
object lv3 { @JvmField val g: Any = "play" }
object j7 {
    /** The claimed marker of a reusable continuation slot. */
    @JvmField val e = ug0()
    /** An icon drawn in its box. */
    @JvmStatic fun a(icon: Any?, modifier: Modifier, a: Float, b: Float, c: Float, composer: Composer, changed: Int) {
        composer.emit("Icon", modifier)
    }
    /** addSuppressed. */
    @JvmStatic fun h(exception: Throwable, suppressed: Throwable) { if (exception !== suppressed) exception.addSuppressed(suppressed) }
}
class sg3(value: Int)
object ry0 { @JvmField val l: Int = FontWeights.NORMAL; @JvmField val n: Int = FontWeights.MEDIUM; @JvmField val o: Int = FontWeights.BOLD }

// Back handling: the navigation-event and back-pressed owners and their input.
object vo1 { @JvmField val a = LocalKey(null) }
object xo1 { @JvmField val a = LocalKey(null) }
object l7 { @JvmField val b = AndroidLocals.CONTEXT; @JvmField val f = LocalKey(null) }
interface k42
interface u92
object qh1 {
    @JvmStatic fun q(view: View): ViewParent? = view.parent
    /** awaitPointerEvent; w, G and H the click handlers (MediaCutCoroutine). */
    @JvmStatic suspend fun f(scope: jf3): Any? = scope.b(tl2.Main)
    @JvmStatic fun w(scope: jf3, observer: zh, state: pz0, event: sl2) {}
    @JvmStatic fun G(scope: jf3, input: uh3, event: sl2) {}
    @JvmStatic fun H(scope: jf3, input: uh3, event: sl2, clicks: Int) {}
}
open class i00 { @JvmField val B = SnapshotState(null) }
class t92 { @JvmField val b = SnapshotState(null) }
class s92 { @JvmField val c: Any? = null }
class dl(navigation: Any?, back: t92?)
class el(keyHash: Long, owner: Any?)
/** The back input: c its handler, onBack the latest callback. */
class v00(info: el) { @JvmField var c: Any? = null; @JvmField var onBack: rz0? = null }
class fl(kind: Int, input: v00, enabled: Boolean) : tz0 { override fun a(value: Any?): Any? = Unit }
object zf1 { @JvmStatic fun b(enabled: Boolean, input: v00, a: Any?, onEnabled: tz0, composer: Composer, changed: Int) {} }
/** The back input's dispose effect (kind 3). */
fun m(holder: dl, input: v00, kind: Int): tz0 = fl(kind, input, false)

// Restart lambdas of the library composables.
class uc(val transition: zm3, val modifier: Modifier, val spec: tz0, val key: tz0, val content: n00, val changed: Int) : h01 {
    override fun l(first: Any?, second: Any?): Any? { SongListUtils.animatedContentHost(transition, modifier, spec, key, content, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1)); return Unit }
}
class pc(val target: Any?, val modifier: Modifier, val spec: tz0, val alignment: f5, val label: String, val key: tz0, val content: n00, val changed: Int) : h01 {
    override fun l(first: Any?, second: Any?): Any? { SongListUtils.animatedContentFor(target, modifier, spec, alignment, label, key, content, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1)); return Unit }
}
class wk1(val onClick: rz0, val changed: Int, val kind: Int) : h01 {
    override fun l(first: Any?, second: Any?): Any? { SongListUtils.roundIconButton(onClick, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1)); return Unit }
}
class w7(val enabled: Boolean, val onBack: rz0, val changed: Int) : h01 {
    override fun l(first: Any?, second: Any?): Any? { SongListUtils.backEventHandler(enabled, onBack, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1)); return Unit }
}
class iu(val kind: Int, val changed: Int, val value: Any?, val content: n00) : h01 {
    override fun l(first: Any?, second: Any?): Any? {
        if (kind == 2) SongListUtils.provideLocal(value as aq2, content, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1))
        else SongListUtils.provideLocals(value as Array<aq2>, content, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}
class dc(val state: be3, val modifier: Modifier, val content: h01, val changed: Int, val kind: Int) : h01 {
    override fun l(first: Any?, second: Any?): Any? { SongListUtils.subcomposeNode(state, modifier, content, first as Composer, RecomposeFlags.updateChangedFlags(changed or 1)); return Unit }
}

// Channels.
enum class zq { SUSPEND, DROP_OLDEST, DROP_LATEST }
object yu { @JvmField val b = 64; @JvmField val a: yu = this }
/** A buffered channel that drops on overflow. */
class w20(capacity: Int, overflow: zq?) : br(capacity, overflow)

// Composition locals.
/** CompositionLocal: c makes the value holder. */
open class ProvidableLocal { open fun c(value: aq2, previous: ur3?): ur3 = ur3(value.b) }
/** ProvidedValue: a the local, b the value, f whether it can override. */
class aq2(@JvmField val a: ProvidableLocal, @JvmField val b: Any?, @JvmField val f: Boolean)
class ur3(value: Any?)
object u10 { @JvmField val b = Any(); @JvmField val c = Any() }

// Graphics: density, image bitmap, colour spaces.
class ye0(density: Float, fontScale: Float)
class q8(bitmap: Bitmap)
/** TransferParameters: a gamma, b..g the curve. */
class TransferFn(@JvmField val a: Double, @JvmField val b: Double, @JvmField val c: Double, @JvmField val d: Double, @JvmField val e: Double, @JvmField val f: Double, @JvmField val g: Double)
/** WhitePoint: a and b its xy; a() as XYZ. */
class jw3(@JvmField val a: Float, @JvmField val b: Float) {
    fun a(): FloatArray = floatArrayOf(a / b, 1f, (1f - a - b) / b)
}
/** ColorSpace: a name, b its model. */
open class ny(@JvmField val a: String, @JvmField val b: Long)
/** Rgb colour space. */
class ow2(
    name: String, @JvmField val h: FloatArray, @JvmField val d: jw3, @JvmField val i: FloatArray, @JvmField val k: Any?,
    @JvmField val n: Any?, @JvmField val e: Float, @JvmField val f: Float, @JvmField val g: TransferFn?, id: Int,
) : ny(name, 12884901888L) {
    @JvmField val l: Any? = k
    @JvmField val o: Any? = n
}
/** ColorSpaces: the named spaces. */
object py {
    private fun rgb(name: String) = ow2(name, FloatArray(6), jw3(0.3127f, 0.329f), FloatArray(9), null, null, 0f, 1f, null, 0)
    @JvmField val e = rgb("sRGB")
    @JvmField val f = rgb("f"); @JvmField val g = rgb("g"); @JvmField val h = rgb("h"); @JvmField val i = rgb("i")
    @JvmField val j = rgb("j"); @JvmField val k = rgb("k"); @JvmField val l = rgb("l"); @JvmField val m = rgb("m")
    @JvmField val n = rgb("n"); @JvmField val o = rgb("o"); @JvmField val p = rgb("p"); @JvmField val q = rgb("q")
    @JvmField val r = rgb("r"); @JvmField val s = rgb("s"); @JvmField val t = rgb("t"); @JvmField val v = rgb("v")
    @JvmField val w = rgb("w")
}
/** A transfer function as the platform's operator. */
class oy(fn: Any?, kind: Int) : java.util.function.DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = operand
}
/** Adaptation: c Bradford; b its matrix. */
object s4 { @JvmField val c = Adaptation(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f)) }
class Adaptation(@JvmField val b: FloatArray)
open class e30(source: ny, destination: ny, kind: Int)
class c30(source: ny, destination: ny, kind: Int) : e30(source, destination, kind)
class d30(source: ow2, destination: ow2) : e30(source, destination, 0)

// Semantics and accessibility.
class s3 { @JvmField val actions = ArrayList<Any?>(); fun b(action: n3) { actions.add(action) } }
class n3(action: Any?, id: Int, label: Any?, command: Any?)
class SemanticsProps { fun g(key: Any?): Any? = null }
class SemanticsConfig { @JvmField val j = SemanticsProps() }
class q23 { @JvmField val d = SemanticsConfig() }
object v23 { @JvmField val x = Any() }
class zw2
object l23 { @JvmField val y = Any(); @JvmField val A = Any(); @JvmField val z = Any(); @JvmField val B = Any() }
class y2(@JvmField val a: Any?)

// Pointer input.
enum class tl2 { Initial, Main, Final }
/** PointerEvent: a its changes, c its type, d its buttons. */
class sl2(@JvmField val a: List<*>, @JvmField val c: Int = 0, @JvmField val d: Int = 0)
class PointerEvents(@JvmField val a: List<*>)
/** The pointer-input node: C the latest event, H its size (packed IntSize). */
class PointerNode { @JvmField val C = PointerEvents(emptyList<Any?>()); @JvmField var H = 0L }
/** AwaitPointerEventScope: n the node with the latest event; b awaits the next. */
open class jf3 { @JvmField val n = PointerNode(); open suspend fun b(pass: tl2): Any? = sl2(emptyList<Any?>()); open fun d() = ViewConfigurationValues() }
interface dm2
open class kf3 : dm2 {
    open suspend fun X0(block: vy0): Any? = null
    /** H the node size, a() the density. */
    @JvmField var H = 0L
    fun a(): Float = 1f
}
class vy0(context: CoroutineContext, block: h01, completion: Any?, kind: Int)

// ViewModels, text layout, tokens, coroutine handlers.
open class ju3
object os2 { @JvmStatic fun k(message: String, type: Class<*>, cause: Throwable) { throw RuntimeException(message + type, cause) } }
/** ViewConfiguration: g the touch slop. */
class cu3 { fun g(): Float = 8f; /** the double-tap timeout */ fun a(): Long = 300L }
/** Paragraph: e line at y, f line top, b line bottom, d width, g offset at a position, h range in a rect, c line end, d(offset) line. */
open class a12 {
    @JvmField val d = 0f
    fun e(y: Float): Int = 0
    fun f(line: Int): Float = 0f
    fun b(line: Int): Float = 0f
    fun g(position: Long): Int = 0
    fun h(rect: ls2, granularity: Int, inclusion: Any?): Long = qj3.b
    fun c(line: Int, visibleEnd: Boolean): Int = 0
    fun d(offset: Int): Int = 0
}
/** Offset packed in a long; d subtracts, c is the distance. */
class z82(packed: Long) {
    companion object {
        @JvmStatic fun a(kind: Int, position: Long, y: Float): Long = position
        @JvmStatic fun d(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
        @JvmStatic fun c(offset: Long): Float = Math.hypot(x(offset).toDouble(), y(offset).toDouble()).toFloat()
        private fun x(p: Long) = Float.fromBits((p shr 32).toInt())
        private fun y(p: Long) = Float.fromBits(p.toInt())
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
class ss3
/** Coroutine exception handlers found on the class path. */
object d60 { @JvmField val a: List<CoroutineExceptionHandler> = emptyList() }
class lf0(context: CoroutineContext) : RuntimeException()
/** TextLayoutResult for a level boundary: b its paragraph, f line start, a and g bidi levels. */
class jj3(@JvmField val b: a12) {
    fun f(line: Int): Int = 0
    fun a(offset: Int): Int = 0
    fun g(offset: Int): Int = 0
}

// Modifiers and scroll.
class v92(callback: tz0) : ModifierChain(listOf(arrayOf<Any?>("callback", callback)))
class uc1 : ModifierChain(listOf(arrayOf<Any?>("element", null)))
class t03
enum class ac2 { Vertical, Horizontal }
class g8
class yu0
class vc2
class i51(kind: Int) { companion object { @JvmField val b: Any = "horizontalClip"; @JvmField val c: Any = "verticalClip" } }
class h03(overscroll: g8?, bringIntoView: vc2?, fling: yu0?, interaction: d22?, orientation: ac2, state: t03, enabled: Boolean, reverse: Boolean) : ModifierChain(listOf(arrayOf<Any?>("scroll", orientation)))

// Media: a FLAC seek table from a parsable byte array.
class le2 {
    @JvmField var b = 0
    fun O(count: Int) { b += count }
    fun D(): Int = 0
    fun u(): Long = 0L
}
class bb1(sampleNumbers: LongArray, offsets: LongArray, kind: Int)

// kotlinx.serialization's decoder (p90) and composite decoder (v10); fo2 and o33 are both its descriptor.
typealias fo2 = o33
interface o33 {
    fun j(index: Int): o33
    fun c(): Boolean
}
interface mf1<T> { val descriptor: o33 }
class w33(message: String) : IllegalArgumentException(message)
object wt2 { @JvmStatic fun a(type: Class<*>): String = type.simpleName }
interface p90 {
    fun A(): Float
    fun C(): Double
    fun f(): Boolean
    fun g(): Char
    fun s(): String
    fun t(descriptor: o33): Int
    fun v(): Boolean
    fun n(): Int
    fun u(): Long
    fun y(): Byte
    fun z(): Short
    fun p(descriptor: o33): p90
    fun c(descriptor: o33): v10
    fun <T> d(deserializer: mf1<out T>): T
}
interface v10 {
    fun B(descriptor: o33, index: Int): Long
    fun b(descriptor: o33)
    fun e(descriptor: fo2, index: Int): p90
    fun i(descriptor: fo2, index: Int): Double
    fun j(descriptor: fo2, index: Int): Char
    fun k(descriptor: fo2, index: Int): Float
    fun l(descriptor: fo2, index: Int): Byte
    fun m(descriptor: o33, index: Int): String
    fun o(descriptor: fo2, index: Int): Short
    fun <T> q(descriptor: o33, index: Int, deserializer: mf1<out T>, previousValue: T?): T
    fun r(descriptor: o33, index: Int): Int
    fun <T : Any> w(descriptor: o33, index: Int, deserializer: mf1<out T?>, previousValue: T?): T?
    fun x(descriptor: o33, index: Int): Boolean
}

// Layout and animation helpers the screens call.
/** rememberScalingLazyListState: one list state kept for the screen. */
object ll1 {
    @JvmStatic fun a(composer: Composer): NavState {
        var state = composer.L()
        if (state === ComposerConstants.EMPTY) { state = NavState(); composer.h0(state) }
        return state as NavState
    }
}
typealias tc2 = ListPadding
typealias qi1 = WeightModifier
/** BoxScope.align: the modifier (nothing is placed here). */
object zp { @JvmStatic fun a(modifier: Modifier, alignment: Any?): Modifier = modifier }
/** animateFloatAsState: the target at once (nothing animates here). */
object oc {
    @JvmStatic fun b(target: Float, spec: Any?, label: String, composer: Composer, changed: Int): State {
        var state = composer.L()
        if (state === ComposerConstants.EMPTY) { state = SnapshotState(target); composer.h0(state) }
        (state as SnapshotState).value = target
        return state
    }
}
/** pointerInput: the handler kept on the modifier. */
object ff3 { @JvmStatic fun a(modifier: Modifier, key: Any?, handler: Any?): Modifier = ModifierChain.with(modifier, "pointerInput", handler) }
/** SubcomposeLayoutState: c, d, e its node setters. */
class be3 { @JvmField val c: Setter = NodeSetter.POLICY; @JvmField val d: Setter = NodeSetter.LOCALS; @JvmField val e: Setter = NodeSetter.POLICY }
