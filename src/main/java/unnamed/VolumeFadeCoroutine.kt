/*
 * Pointer-input state machine that, from the first down, either follows a drag that seeks an
 * ExoPlayer or watches for a tap that toggles playback. invokeSuspend dispatches on label: 0
 * awaits the down, 1 resumes with it, 2 and 3 resume the drag and tap loops. Before each
 * suspension the code stores scope, down and distance in fields and sets label, so the next resume
 * continues the same loop; accumulated holds the seek fraction shared by drag updates and the
 * final seek.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Pointer handler: dragging from the first down seeks the player, a tap that
 * moves no further than [threshold] toggles playback.
 */
internal class VolumeFadeCoroutine(
    val enabledState: Boolean,
    val threshold: Float,
    val current: MutableState<Boolean>,
    val accumulated: MutableState<Float?>,
    val state: MutableState<ExoPlayer?>,
    continuation: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The first pointer change; later events are matched against its id.
     */
    lateinit var down: PointerChange
    var distance = 0f
    var label: Byte = 0
    var scope: Any? = null

    override fun invoke(param1: Any?, param2: Any?): Any? =
        (create(param2 as Continuation<Any?>, param1) as VolumeFadeCoroutine).invokeSuspend(Unit)

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val coroutine = VolumeFadeCoroutine(enabledState, threshold, current, accumulated, state, continuation)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as PointerScope
        when (label.toInt()) {
            0 -> {
                result.logger()
                this.scope = scope
                label = 1
                // label is set before the call so a suspended awaitDown resumes in branch 1 with
                // the change as result.
                val first = awaitDown(scope, false, TransitionState.Initial, this)
                if (first === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return onDown(scope, first as PointerChange)
            }
            1 -> {
                result.logger()
                return onDown(scope, result as PointerChange)
            }
            2 -> {
                result.logger()
                return trackDrag(scope, result)
            }
            3 -> {
                result.logger()
                return trackTap(scope, result)
            }
            else -> {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun onDown(scope: PointerScope, change: PointerChange): Any? {
        val position = change.position
        val size = scope.node.size
        // The size packs width in its high 32 bits and height in its low 32; each half becomes a
        // float and is repacked the same way, so a size of 100 by 50 gives bounds holding 100.0f
        // and 50.0f.
        val bounds = ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
        val enabled = current.value
        val touchSlop = scope.dpToPx(24.0f)
        val fraction = seekFraction(scope, position, bounds, enabledState, enabled, touchSlop)
        // A null fraction means this down does not start a seek, so it is tracked as a possible
        // tap with distance reset to zero.
        if (fraction == null) {
            this.scope = scope
            this.down = change
            this.distance = 0.0f
            label = 3
            val event = scope.awaitEvent(TransitionState.Initial, this)
            if (event === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return trackTap(scope, event)
        }
        // Only the seek path consumes the down, and its fraction is published at once through
        // accumulated.
        change.consume()
        accumulated.value = fraction
        this.scope = scope
        this.down = change
        label = 2
        val event = scope.awaitEvent(TransitionState.Initial, this)
        if (event === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return trackDrag(scope, event)
    }

    // Follows the drag, updating the seek fraction, and seeks once the pointer is released.
    private fun trackDrag(scope: PointerScope, event: Any?): Any? {
        val down = this.down
        var pending = event
        while (true) {
            // The loop ends when the event lacks the tracked pointer or once that pointer is
            // lifted; either way the last stored fraction is applied.
            val change = (pending as PointerEventData).changes.firstOrNull { sameId(it.id, down.id) } ?: break
            change.consume()
            val size = scope.node.size
            val bounds = ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
            val enabled = current.value
            val touchSlop = scope.dpToPx(24.0f)
            val fraction = seekFraction(scope, change.position, bounds, enabledState, enabled, touchSlop)
            if (fraction != null) {
                // A move giving a null fraction keeps the previous value.
                accumulated.value = fraction.toFloat()
            }
            if (!change.pressed) {
                break
            }
            this.scope = scope
            this.down = down
            label = 2
            pending = scope.awaitEvent(TransitionState.Initial, this)
            if (pending === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val fraction = accumulated.value
        if (fraction != null) {
            val player = state.value
            if (player != null) {
                val duration = (player as PlayerImplementation).getDuration()
                if (duration > 0L) {
                    // For example, a fraction of 0.25 with a 200000 ms duration seeks to 50000 ms.
                    val target = (duration * fraction).toLong()
                    // Any exception from the seek is caught so clearing accumulated below still
                    // runs.
                    try {
                        player.seekToMillis(target)
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        // Cleared even when no player or positive duration was available.
        accumulated.value = null
        return Unit
    }

    // Toggles playback when the pointer is released before moving past the threshold.
    private fun trackTap(scope: PointerScope, event: Any?): Any? {
        val down = this.down
        var distance = this.distance
        var pending = event
        while (true) {
            val change = (pending as PointerEventData).changes.firstOrNull { sameId(it.id, down.id) }
            if (change != null) {
                // Each move's length is added, so the total path counts, not the straight-line
                // distance from the down.
                distance += offsetDistance(positionDelta(change, false))
                // Movement above threshold ends the gesture with no toggle; exactly equal still
                // counts as a tap.
                if (distance > threshold) {
                    return Unit
                }
                if (change.pressed) {
                    this.scope = scope
                    this.down = down
                    this.distance = distance
                    label = 3
                    pending = scope.awaitEvent(TransitionState.Initial, this)
                    if (pending === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    continue
                }
                // Release within the threshold toggles: a playing player is paused, any other is
                // set to play.
                val player = state.value
                if (player != null) {
                    val impl = player as PlayerImplementation
                    if (impl.isPlaying()) {
                        impl.setPlayWhenReady(false)
                        return Unit
                    }
                    impl.setPlayWhenReady(true)
                }
            }
            // An event without the tracked pointer, or a null player, ends the gesture without
            // toggling.
            return Unit
        }
    }
}
