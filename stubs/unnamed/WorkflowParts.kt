// Stand-ins for the kotlinx.coroutines and Compose foundation internals that SuspendWorkflow's
// bodies call (sharing a flow into a state, drag events, frame loops, text classifiers, run-latest,
// event queues), each handing on to kotlinx.coroutines where it has the same thing.
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/** kotlinx's SharingStarted: when a shared flow collects its upstream (default: while subscribed). */
open class StartPolicy(@JvmField val started: SharingStarted = SharingStarted.WhileSubscribed()) : d63 {
    fun commandsFor(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = started.command(subscriptionCount)
}

object StartPolicies {
    @JvmField val eager = StartPolicy(SharingStarted.Eagerly)
    @JvmField val lazy = StartPolicy(SharingStarted.Lazily)
}

/** The upstream a shared state collects. */
class SourceFlow(private val upstream: Flow<Any?>) : Flow<Any?> by upstream

/** A state flow fed by collection, counting its subscribers. */
class SharedState(initialValue: Any?) : FlowCollector<Any?> {
    @JvmField val state = MutableStateFlow(initialValue)
    override suspend fun emit(value: Any?) { state.value = value }
    fun subscriberCount(): StateFlow<Int> = state.subscriptionCount
}

/** Predicates by kind: 2 asks for a positive number. */
class CountPredicate(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as Number).toDouble() > 0
}

/** The same predicate under the name the frame loop calls it by. */
class PredicateBlock(kind: Int, completion: Any?) : suspend (Any?) -> Boolean by CountPredicate(kind, completion)

object CoroutineUtils {
    @JvmStatic fun isActive(scope: CoroutineScope): Boolean = scope.isActive
    @JvmStatic fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    @JvmStatic fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}

object JobUtils {
    @JvmStatic fun jobOf(context: CoroutineContext): Job = context[Job]!!
    @JvmStatic fun isActive(context: CoroutineContext): Boolean = context[Job]?.isActive != false
}

/** Runs the action for each value, cancelling the run for the previous one. */
class LatestBlock(@JvmField val action: suspend (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") completion: Any?)

class LatestTransformFlow(block: LatestBlock, upstream: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<Any?> by upstream.transformLatest<Any?, Any?>({ block.action(it) }).buffer(capacity, overflow).flowOn(context)

object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/**
 * Suspend blocks by kind. 6: a sharing command for a shared state (start collects the upstream
 * into it, stop-and-reset puts the initial value back). The drag form hands each event it is given
 * to [eventRef] and the node.
 */
class SuspendBlock private constructor(
    private val a: Any?, private val b: Any?, private val c: Any?, @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    constructor(eventRef: Ref.ObjectRef<Any?>, node: DragNode, completion: Any?) : this(eventRef, node, null, 0)
    constructor(upstream: Any?, shared: Any?, initial: Any?, completion: Any?, kind: Byte) : this(upstream, shared, initial, kind)
    /** Kind 22: hands the shared scale state's value to the duration scale's factor (once: no snapshot observation here). */
    constructor(state: ValueState, scale: AnimatorDurationScale, completion: Any?, kind: Byte) : this(state as Any?, scale as Any?, null as Any?, kind)

    override suspend fun invoke(value: Any?): Any? {
        if (kind.toInt() == 22) {
            (b as AnimatorDurationScale).scaleFactor.set(((a as ValueState).value as Number).toFloat())
            return Unit
        }
        if (kind.toInt() == 6) {
            when (value as SharingCommand) {
                SharingCommand.START -> (a as SourceFlow).collect(b as SharedState)
                SharingCommand.STOP -> {}
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> (b as SharedState).state.value = c
            }
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        (a as Ref.ObjectRef<Any?>).element = value
        (b as DragNode).onDrag(value as GestureEvent)
        return Unit
    }
}

/** A block run under a mutation (the drag): reads the node's events until a stop or cancel one. */
class WrappedBlock(private val block: SuspendBlock, private val state: DragState, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val channel = state.node.eventChannel ?: return
        while (true) {
            val event = channel.receive()
            block(event)
            if (event is StopEvent || event is CancelEvent) return
        }
    }
}

class StartEvent : GestureEvent()
class StopEvent : GestureEvent()
class CancelEvent : GestureEvent()

/** Where a drag runs: one mutation at a time, a later one waiting for the running one. */
class DragState(@JvmField val node: DragNode) {
    private val mutex = Mutex()

    suspend fun drag(priority: MutatePriority, block: WrappedBlock) {
        mutex.lock()
        try {
            block()
        } finally {
            mutex.unlock()
        }
    }
}

/** A draggable node: its gesture events come through [eventChannel]; the callbacks are its listener's. */
open class DragNode {
    @JvmField var eventChannel: Channel<GestureEvent>? = Channel(Channel.UNLIMITED)
    @JvmField val dragState = DragState(this)
    open fun onDragStart(event: StartEvent) {}
    open fun onDrag(event: GestureEvent) {}
    open fun onDragStop(event: StopEvent) {}
    open fun onDragCancel() {}
}

/** A frame loop's target and state; the block draws one frame, scaling by the factor it holds. */
open class FrameTarget
open class FrameState

class FrameBlock(
    target: FrameTarget, state: FrameState, scale: Ref.FloatRef,
    scope: CoroutineScope, kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {}
}

object ContextKeys {
    /** A context element that forbids frame requests (Compose's motion-duration-scale policy key). */
    @JvmField val policyKey = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object Errors {
    @JvmStatic fun illegalState(): Nothing = throw IllegalStateException("A frame was requested where frames are not allowed.")
}

/** The frame clock of a context: without one, frames come every 16 ms. */
object FrameClocks {
    fun of(context: CoroutineContext): FrameClock = FrameClock

    object FrameClock {
        suspend fun withFrame(block: (Long) -> Unit) {
            delay(16)
            block(System.nanoTime())
        }

        /** Waits for the next frame and gives the block's result for its time (a under the renamed name). */
        suspend fun <R> awaitFrame(block: (Long) -> R): R {
            delay(16)
            return block(System.nanoTime())
        }

        suspend fun <R> a(block: (Long) -> R): R = awaitFrame(block)

        /** The renamed-continuation form: runs [block] on the next Choreographer frame, then resumes [continuation]. */
        fun a(block: p62, continuation: z40): Any? {
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                android.view.Choreographer.getInstance().postFrameCallback { time ->
                    block(time)
                    continuation.f(Unit)
                }
            }
            return COROUTINE_SUSPENDED
        }
    }
}

object SnapshotFlows {
    /** A flow of what the block reads, polled each frame until it changes. */
    fun create(block: SnapshotBlock): Flow<Any?> = flow {
        while (true) {
            emit(block.read())
            delay(16)
        }
    }.distinctUntilChanged()
}

/** Reads the scope's current animation scale (kind 13); 1 when none is set. */
class SnapshotBlock(private val scope: CoroutineScope, kind: Int) {
    fun read(): Any? = (scope.coroutineContext[ContextKeys.policyKey] as? Number)?.toFloat() ?: 1f
}

/** A text classifier obtained under a lock, and the calls made with it. */
class TextClassifierHolder(@JvmField val loader: () -> TextClassifier?) {
    @JvmField val lock = Mutex()
    @JvmField var classifier: TextClassifier? = null
}

class ClassifierLoader(private val holder: TextClassifierHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.loader().also { holder.classifier = it }
}

class ClassifierAction(private val classifier: TextClassifier?, private val action: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
    suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = classifier?.let { (action as (TextClassifier) -> Any?)(it) }
}

object Timeouts {
    suspend fun runWithTimeout(millis: Long, block: suspend () -> Any?): Any? = withTimeoutOrNull(millis) { block() }
}

/** The task run-latest keeps: its job and what its block gave. */
class RunningTask(@JvmField val job: Job, @JvmField val value: Any?)

/** A queue of events handled one at a time against the processor's state. */
open class QueuedEvent

abstract class EventProcessor {
    @JvmField var state: Any? = null
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    @JvmField var activeJob: Job? = null
    abstract suspend fun process(state: Any?, event: QueuedEvent)
}
