@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Stands in for the kotlinx.coroutines and Compose pieces (renamed) that AnimatorDurationScale
// (Compose's MotionDurationScale over the animator duration scale setting) uses: the coroutine
// context API under its renamed names, the scope, the setting's flow and the cache of shared states.

/** CoroutineContext under the renamed names: buffer is plus, wrap minusKey, collect get, accept fold. */
interface ScopeContext {
    fun buffer(other: ScopeContext): ScopeContext
    fun wrap(key: ContextKey): ScopeContext
    fun collect(key: ContextKey): ContextItem?
    fun accept(block: FoldFunction, initial: Any?): Any?
}
/** CoroutineContext.Element. */
interface ContextItem : ScopeContext
/** CoroutineContext.Key. */
interface ContextKey
/** fold's operation. */
fun interface FoldFunction { fun apply(accumulated: Any?, element: Any?): Any? }
/** MotionDurationScale's key. */
object MotionScaleKey : ContextKey
/** MotionDurationScale: the factor animations scale their durations by. */
interface MotionScale : ContextItem { fun getScale(): Float }

/** A renamed context holding the kotlinx context it stands for. */
open class RealContext(@JvmField val context: CoroutineContext) : ContextItem {
    override fun buffer(other: ScopeContext): ScopeContext = RealContext(context + kotlinOf(other))
    override fun wrap(key: ContextKey): ScopeContext = this
    override fun collect(key: ContextKey): ContextItem? = null
    override fun accept(block: FoldFunction, initial: Any?): Any? = block.apply(initial, this)

    companion object {
        /** The kotlinx context a renamed one stands for (none for other elements). */
        @JvmStatic fun kotlinOf(context: ScopeContext): CoroutineContext = (context as? RealContext)?.context ?: EmptyCoroutineContext
    }
}
/** SupervisorJob. */
class ParentJob : RealContext(SupervisorJob())
/** A coroutine dispatcher as a renamed context. */
class TaskDispatcher(dispatcher: CoroutineContext) : RealContext(dispatcher)
/** CoroutineScope(context). */
class SimpleScope(context: ScopeContext) : ScopeHandle {
    override val coroutineContext: CoroutineContext = RealContext.kotlinOf(context)
}

/** AtomicFloat-like holder of the current scale. */
class FloatHolder(@Volatile private var value: Float) {
    fun set(v: Float) { value = v }
    fun get(): Float = value
}
/** The shared scale states, one per context. */
class ContextCache : java.util.WeakHashMap<Any?, Any?>()
object ScaleStateCache { @JvmField val cache = ContextCache() }

/** A channel a content observer signals on. */
interface SignalChannel : kotlinx.coroutines.channels.Channel<Any?> {
    /** Offers one signal. */
    fun signal(): Boolean = trySend(Unit).isSuccess
}

/** The setting's flow body: watches the setting and emits its value at each signal, stopping the watch when collection ends. */
class SettingFlowBlock(
    private val resolver: ContentResolver, private val uri: Uri, private val observer: ContentObserver,
    private val channel: SignalChannel, private val context: Context, completion: Any?,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (signal in channel) collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
/** flow { block }. */
class BlockFlow(private val block: SettingFlowBlock) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = block.run(collector)
}
