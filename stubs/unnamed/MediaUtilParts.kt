@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import android.net.Uri
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ThreadFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Stands in for the renamed library internals MediaUtil (Media3's Util, Compose's size and fill
// modifiers, kotlinx.coroutines' stateIn and reusable continuations) calls. Called members only.

// Compose values MediaUtil keeps as constants (alignment biases, fill and size elements).
class sm(a: Float)
class eg(kind: Byte)
class bd0(kind: Byte)
class p53
class gf1
/** Serial descriptors (o33) that carry a class (o40) or wrap another (p33). */
abstract class o40(@JvmField val b: gf1?) : o33
abstract class p33(@JvmField val a: o33) : o33
enum class rf0 { Vertical, Horizontal, Both }

/** FillElement: fills the fraction of the width, the height or both. */
class eu0(direction: rf0, fraction: Float) : ModifierChain(listOf(arrayOf<Any?>(
    when (direction) { rf0.Horizontal -> "fillMaxWidth"; rf0.Vertical -> "fillMaxHeight"; else -> "fillMaxSize" }, fraction)))

/** SizeElement: min width, min height, max width, max height (NaN where unset). */
class o73(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean) :
    ModifierChain(listOf(arrayOf<Any?>("size", floatArrayOf(minWidth, minHeight, maxWidth, maxHeight)))) {
    /** The constructor with defaults: each bit of mask leaves that argument unset. */
    constructor(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) : this(
        if (mask and 1 != 0) Float.NaN else minWidth, if (mask and 2 != 0) Float.NaN else minHeight,
        if (mask and 4 != 0) Float.NaN else maxWidth, if (mask and 8 != 0) Float.NaN else maxHeight, true)
}

/** A focusable element, applied when enabled. */
class mx0 : ModifierChain(listOf(arrayOf<Any?>("focusTarget", true)))

// stateIn: the start policy, the state and the job sharing into it.
interface d63
object c63 { @JvmField val a: d63 = object : d63 {} }

/** A renamed coroutine context holding a kotlinx one. */
class ContextOf(private val context: CoroutineContext) : CoroutineContext by context

/** ReadonlyStateFlow over the state (a MutableFlow), with the job that feeds it. */
@Suppress("UNCHECKED_CAST")
class ar2(@JvmField val state: gc3, job: qb3?) : ValueState() {
    override fun getValue(): Any? = (state as MutableFlow<Any?>).value
    override fun setValue(value: Any?) { (state as MutableFlow<Any?>).value = value }
}

/** The sharing body: collects the upstream into the state. */
class af(started: d63, @JvmField val upstream: Flow<Any?>, @JvmField val state: gc3,
         initialValue: Any?, completion: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = upstream.collect { (state as MutableFlow<Any?>).value = it }
}

/** StandaloneCoroutine: i0 starts the block in the context as the start mode says. */
open class qb3(@JvmField val context: CoroutineContext, active: Boolean) {
    @JvmField var job: Job? = null
    fun i0(start: l60, receiver: Any?, block: af) {
        job = CoroutineScope(context).launch(start = CoroutineStart.valueOf(start.name)) { block.run() }
    }
}
class ol1(context: CoroutineContext, block: af) : qb3(context, false)

// Media3's postWithRedirects: the stats data source, its input, the response and the failure.
class oc3(source: c80) {
    /** The upstream's response headers (j()): none here. */
    @JvmField val j = UpstreamHeaders()
    @JvmField var l: Uri? = null
    @JvmField var m: Map<*, *> = emptyMap<Any, Any>()
    @JvmField var k = 0L
}
class UpstreamHeaders { fun j(): Map<*, *> = emptyMap<Any, Any>() }
/** DataSpec under the name the DRM request builds; a() is its builder. */
class j80(uri: Uri, uriPositionOffset: Long, httpMethod: Int, httpBody: ByteArray?, headers: Map<String, String>?,
          position: Long, length: Long, key: String?, flags: Int) :
    DataSpec(uri, uriPositionOffset, httpMethod, httpBody, headers, position, length, key, flags) {
    fun a() = i80(this)
}
class i80(private val spec: j80) {
    @JvmField var a: Uri = spec.uri
    fun a() = j80(a, spec.uriPositionOffset, spec.httpMethod, spec.httpBody, spec.httpRequestHeaders,
        spec.position, spec.length, spec.key, spec.flags)
}
/** DataSourceInputStream: no license or provisioning server is served here, so reading fails. */
class h80(private val source: oc3, private val spec: j80) : InputStream() {
    override fun read(): Int {
        source.l = spec.uri
        throw IOException("No DRM license server for " + spec.uri)
    }
}
object wr { @JvmStatic @Throws(IOException::class) fun b(input: InputStream): ByteArray = input.readBytes() }
class lo1(spec: j80, uri: Uri?, headers: Map<*, *>?,
          elapsedRealtimeMs: Long, bytesLoaded: Long) {
    companion object { @JvmField val f = Any() }
}
/** InvalidResponseCodeException: l the code, m the response headers. */
class u61(@JvmField val l: Int, @JvmField val m: Map<String, List<String>>?) : IOException("Response code: $l")
class sv1(response: tv0) : KeyRequest(response)
class tv1(spec: j80, uri: Uri?, headers: Map<*, *>?, bytesLoaded: Long, cause: Throwable) :
    KeyRequestException(spec, uri, headers, bytesLoaded, cause)
/** A thread factory naming its threads. */
class s20(private val name: String, kind: Byte) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name)
}

// Reusable cancellable continuations (kotlinx's DispatchedContinuation) and resumes.
object wg { @JvmField val a: sun.misc.Unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let { it.isAccessible = true; it.get(null) as sun.misc.Unsafe } }
class ug0
object b4 { @JvmField val a = Any() }
class tz(@JvmField val d: Any?)
class vz(@JvmField val a: Throwable)
class wv2(a: Throwable)
class aq3 { fun k0(): Boolean = true }
/** DispatchedContinuation: n the continuation, p the thread-context element, q the reusable slot's offset. */
class bg0(@JvmField val n: b50, @JvmField val p: Any?) : z40 {
    override fun f(result: Any?) = n.f(result)
    override fun getContext(): CoroutineContext = n.context
    @Volatile @JvmField var r: Any? = null
    companion object { @JvmField val q: Long = wg.a.objectFieldOffset(bg0::class.java.getDeclaredField("r")) }
}
object uf0 { @JvmStatic fun p(value: Any?, message: String): Nothing = throw IllegalStateException(message + value) }
/** ArraySet/ScatterMap storage: j the sorted hashes, k the keys, l the size. */
class ug(@JvmField var j: IntArray, @JvmField var k: Array<Any?>, @JvmField var l: Int)
