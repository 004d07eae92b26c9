/*
 * Supplies the types ViewLoaderCoroutine's bodies name, many as shells whose constructors drop
 * their arguments and whose suspend bodies return at once; the runner's state starts Idle and its
 * shared info set starts with no keys.
 */
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Stands in for the Compose internals ViewLoaderCoroutine's bodies run on: the platform text-input
// session (kind 0), the text field's IME state collection (1), bring-into-view of the cursor (2),
// a render job (4), the Recomposer's runRecomposeAndApplyChanges (5), a gesture detector (6) and
// the scrollable's event loop (other kinds). Called members only; nothing starts these bodies in
// this build.

// Kind 0: the text input session.
class SessionHolder { @JvmField var current: InputSession? = null }
class InputRequest
class RequestHandler(request: InputRequest)
class SlotHolder(view: Any?)
class InputSession(view: Any?, handler: RequestHandler, slots: SlotHolder)
interface InputHost {
    val view: Any?
    suspend fun runSession(session: InputSession): Any?
}
object InputFeatures { @JvmField var enabled = false }
class InputSideTask(holder: SessionHolder, slots: SlotHolder, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

// Kind 1: the field's state collected into the IME.
class FieldState(@JvmField val params: Triple<Any?, Any?, Any?>)
class InputService
class InputValue
class ImeConfig
class StateReader(@JvmField val state: ObservableState, kind: Int)
object StateFlows {
    /** snapshotFlow of the reader: its state's value, once (no snapshot observation here). */
    @JvmStatic fun observe(reader: StateReader): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flowOf(reader.state.value)
}
class StateCollector(field: FieldState, service: InputService, @JvmField val value: InputValue,
                     config: ImeConfig, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
object FieldCleanup { @JvmStatic fun release(field: FieldState) {} }

// Kind 2: the cursor brought into view.
interface VisibilityRequester { suspend fun reveal(bounds: Bounds) }
class TextValue(@JvmField val selection: Long)
object TextRanges { @JvmStatic fun end(range: Long): Int = range.toInt() }
class RawText(@JvmField val raw: String)
class LayoutInput(@JvmField val text: RawText)
/**
 * Bounds come from fixed 10-by-20 px cells, not measured glyphs: offset 3 gives left 30, top 0,
 * right 40, bottom 20.
 */
class TextLayoutResultValues(@JvmField val input: LayoutInput) { fun boundsAt(offset: Int): Bounds = Bounds(offset * 10f, 0f, offset * 10f + 10f, 20f) }
class DensitySpec
object TextMeasure {
    /** The packed size of one empty line: 20 px high. */
    @JvmStatic fun defaultSize(style: TextStyleSpec, density: DensitySpec, resolver: FontResolver): Long = 20L
}

// Kind 4: a render job.
class RenderScope
class RenderSpec(@JvmField val options: Any?)
class RenderSize
class RenderCallback
class RenderJob(@JvmField val scope: RenderScope, options: Any?, flags: Int, owner: RenderScope,
                size: RenderSize, callback: RenderCallback, hasBitmap: Boolean) {
    suspend fun execute(scope: RenderScope): Any? = Unit
}

// Kind 5: the Recomposer's run loop.
enum class RunState { ShuttingDown, Inactive, Idle, PendingWork }
class RecomposeRunner {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    /**
     * Starts Idle, where Compose's Recomposer starts Inactive; this enum also lacks its ShutDown
     * and InactivePendingWork states.
     */
    @JvmField val runState = ObservableState(RunState.Idle)
    @JvmField var runnerJob: Job? = null
    @JvmField val info = Any()
    fun pendingWork(): Any? = null
    fun activeCompositions(): List<*> = emptyList<Any?>()
    companion object { @JvmField val runningInfos = AtomicReference<Any?>(LinkedKeySet(null, null, LinkMap())) }
}
val AtomicReference<Any?>.value: Any? get() = get()
object RuntimeErrors { @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message) }
class WriteObserver(runner: RecomposeRunner, kind: Int) : (Any?) -> Unit { override fun invoke(state: Any?) {} }
class ObserverHandle(@JvmField val observer: WriteObserver, kind: Int) {
    fun dispose() { synchronized(SnapshotRegistry.lock) { SnapshotRegistry.writeObservers = SnapshotRegistry.writeObservers - observer } }
}
object SnapshotRegistry {
    @JvmField val lock = Any()
    @JvmField val globalAction = Any()
    @JvmField var writeObservers: List<Any?> = emptyList()
    @JvmStatic fun advance(action: Any?) {}
}
object Markers { @JvmField val end = Any() }
/**
 * Only previous is kept: next is taken and dropped, where the ordered set's links keep both
 * neighbours.
 */
class LinkEntry(@JvmField val previous: Any?, next: Any?)
/** A persistent map of links: plusEntry gives a new map. */
class LinkMap(private val map: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?) = map.containsKey(key)
    operator fun get(key: Any?): Any? = map[key]
    fun plusEntry(key: Any?, value: Any?) = LinkMap(map + (key to value))
    fun isEmpty() = map.isEmpty()
}
/** PersistentOrderedSet: first and last keys with their links. */
class LinkedKeySet(@JvmField val firstKey: Any?, @JvmField val lastKey: Any?, @JvmField val links: LinkMap) { fun isEmpty() = links.isEmpty() }
object RunnerRegistry { @JvmStatic fun remove(info: Any?) {} }
class ScopeEntry(@JvmField val owner: ScopeOwner?)
interface ScopeOwner { fun invalidate(entry: ScopeEntry, instance: Any?) }
class SlotTableValues(@JvmField val slots: Array<Any?>)
class TrackedComposition(@JvmField val slotTable: SlotTableValues)
class FrameSource
class LoopBlock
class RecomposeLoop(frames: FrameSource, block: LoopBlock, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

// Kind 6: a gesture detector.
class PointerSource
class GestureTarget
class GestureAnimator
class GestureSettings
class GestureTask(scope: CoroutineScope, target: GestureTarget, animator: GestureAnimator,
                  settings: GestureSettings, completion: Any?)
object PointerGestures { @JvmStatic suspend fun detect(source: PointerSource, task: GestureTask) {} }

// Other kinds: the scrollable's event loop.
class ScrollEvent(@JvmField val offset: Long, @JvmField val time: Long, @JvmField val isFinal: Boolean) {
    fun merge(other: ScrollEvent) = ScrollEvent(z82.d(offset, z82.d(0L, other.offset)), other.time, other.isFinal)
}
interface AxisScroller {
    fun orient(offset: Long): Long
    fun toAxisDelta(offset: Long): Float
}
interface ScrollLogic {
    fun fromAxisDelta(delta: Float): Long
    fun constrain(offset: Long): Long
    fun orient(offset: Long): Long
    fun applyResult(offset: Long)
}
interface ScrollReceiver { fun dispatch(source: Int, offset: Long): Long }
class AxisVelocityTracker { fun addPoint(value: Float, time: Long) {} }
class ScrollEventProcessor(@JvmField val logic: ScrollLogic, @JvmField val events: kotlinx.coroutines.channels.Channel<ScrollEvent>) {
    @JvmField val tracker = Pair(AxisVelocityTracker(), AxisVelocityTracker())
    companion object {
        @JvmStatic fun pollEvent(events: kotlinx.coroutines.channels.Channel<ScrollEvent>): ScrollEvent? = events.tryReceive().getOrNull()
    }
}
class ReceiveEventTask(@JvmField val events: kotlinx.coroutines.channels.Channel<ScrollEvent>, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> ScrollEvent {
    override suspend fun invoke(scope: CoroutineScope): ScrollEvent = events.receive()
}
