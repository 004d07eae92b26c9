package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Stands in for the Jetpack Compose pieces that SongSearchJob.kt's collectAll (animate*AsState's
// target loop) and relay (detectTapGestures' gesture loop) run on: Animatable, State, the target
// channel, the launched animateTo body, the pointer-input scope, the press scope and one tap
// gesture. Smallest versions, called members only; no frame clock here, so an animation lands
// on its target at once.

/** A mutable state holder (Compose's MutableState). */
interface ObservableValue<T> {
    var value: T
}

/** The channel of animation targets. */
typealias SongSource = ReceiveChannel<Any?>

/** tryReceive's answer when no element is waiting. */
class ReceiveFailure

fun ReceiveChannel<*>.tryTake(): Any? = tryReceive().let { if (it.isSuccess) it.getOrNull() else ReceiveFailure() }

/** Animatable: [pageHolder].current is the value, [latest] the target. */
class PageRepository(initial: Any?, @JvmField val converter: Any?, visibilityThreshold: Any?) {
    /** The value as a state (Animatable.asState()): a read recomposes when the value moves. */
    @JvmField val initialValue = ValueState(initial)

    class Holder(initial: Any?, state: ValueState) {
        @JvmField val current: MutableStateFlow<Any?> = StateBackedFlow(MutableStateFlow(initial), state)
    }

    @JvmField val pageHolder = Holder(initial, initialValue)
    @JvmField val latest = MutableStateFlow(initial)

    val value: Any? get() = pageHolder.current.value

    /** The animation state a session starts from (SearchSessionRunner), its target and running flag. */
    @JvmField val state = AnimationValues(converter, initialValue)
    @JvmField val targetState = ValueState(initialValue)
    @JvmField val runningState = ValueState(false)

    /** Ends the run: no longer running. */
    fun endRun() { runningState.setValue(false) }

    /** Ends a running animation (none outlives its call here). */
    fun prepare() {}

    /** The target clamped to the bounds; no bounds are set here. */
    fun resolve(target: Any?): Any? = target

    suspend fun animateTo(target: Any?, spec: Any?) {
        prepare()
        latest.value = target
        pageHolder.current.value = resolve(target)
    }
}

/** A value flow whose writes also land in a composition state. */
private class StateBackedFlow(private val flow: MutableStateFlow<Any?>, private val state: ValueState) : MutableStateFlow<Any?> by flow {
    override var value: Any?
        get() = flow.value
        set(v) { flow.value = v; state.setValue(v) }
}

/** animate*AsState's launched body: collectAll over the target channel, the spec and the finished listener. */
class SongSearchJob(
    @JvmField val channel: EventChannel, @JvmField val repository: PageRepository, @JvmField val spec: ObservableValue<*>,
    @JvmField val listener: ObservableValue<*>, completion: Any?,
) : Func2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            collectAll(scope as CoroutineScope, channel, repository, spec as ObservableValue<List<com.raltarex.watchmusic.data.model.WatchSong>>, listener as ObservableValue<Boolean>)
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/** animate*AsState's side effect: sends the latest target on the channel (kind 1). */
class ChannelUpdater(@JvmField val channel: EventChannel, @JvmField val target: Any?, kind: Byte) : ContentSource2 {
    override fun invoke(): Any? { channel.trySend(target); return Unit }
}

/** One launched animation to [target]: spec from [spec], then the finished value to the listener in [listener]. */
class SongFetch(val target: Any?, val animatable: PageRepository, val spec: ObservableValue<*>, val listener: ObservableValue<*>) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        if (target != animatable.latest.value) {
            animatable.animateTo(target, spec.value)
            (listener.value as? (Any?) -> Unit)?.invoke(animatable.value)
        }
    }
}

/** A pointer event: whether the pointer is down, at [timeMs]. */
class TapEvent(val down: Boolean, val timeMs: Long)

/** The pointer-input scope: runs a block per gesture and hands out its events. */
interface ScopeSource {
    suspend fun forEachEvent(block: suspend () -> Unit)
    suspend fun awaitEvent(): TapEvent
}

/** The press scope handed to onPress; [released] tells whether the press ended with a release. */
class SourceHandle(val source: ScopeSource) {
    @Volatile var released: Boolean? = null
}

/** One tap gesture: press, then tap, long press (held 500 ms) or double tap (a second tap within 300 ms). */
class GestureStep(
    val scope: CoroutineScope, val handle: SourceHandle,
    val onDoubleTap: (Any?) -> Unit, val onLongPress: (Any?) -> Unit, val onPress: (Any?, Any?) -> Unit, val onTap: (Any?) -> Unit,
) {
    suspend operator fun invoke() {
        val source = handle.source
        var down = source.awaitEvent()
        while (!down.down) down = source.awaitEvent()
        handle.released = null
        scope.launch { onPress(handle, down) }
        var up = source.awaitEvent()
        while (up.down) up = source.awaitEvent()
        handle.released = true
        if (up.timeMs - down.timeMs >= 500) return onLongPress(down)
        val second = withTimeoutOrNull(300) { var e = source.awaitEvent(); while (!e.down) e = source.awaitEvent(); e }
        if (second == null) onTap(up) else onDoubleTap(second)
    }
}
