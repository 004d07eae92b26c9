// Stand-in for Compose's pointer input under the names the MV feed's gesture body uses: the await
// scope (PointerScope), a pointer change, an event, the pass, awaitFirstDown (awaitDown) and the
// offset helpers. Offsets pack two floats (x high, y low).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** PointerEventPass. */
enum class TransitionState { Initial, Main, Final }

/** PointerInputChange: its pointer id, position, pressed state, previous position; consume marks it used. */
class PointerChange(@JvmField val id: Long, @JvmField val position: Long, @JvmField val pressed: Boolean, @JvmField val previousPosition: Long) {
    @JvmField var isConsumed = false

    fun consume() {
        isConsumed = true
    }
}

/** PointerEvent: the changes of one event. */
class PointerEventData(@JvmField val changes: List<PointerChange>)

/** The pointer input node: its size packed as an IntSize (width high, height low). */
class PointerInputNode(@JvmField var size: Long)

/** AwaitPointerEventScope: awaitEvent suspends; no event is handed on. */
class PointerScope(@JvmField val node: PointerInputNode, private val density: Float) {
    fun dpToPx(dp: Float): Float = dp * density

    fun awaitEvent(pass: TransitionState, continuation: Continuation<Any?>): Any? = COROUTINE_SUSPENDED

    internal fun awaitFirstDown(continuation: Continuation<Any?>): Any? = COROUTINE_SUSPENDED
}

/** awaitFirstDown: the first pressed change (unconsumed ones only when asked). */
fun awaitDown(scope: PointerScope, requireUnconsumed: Boolean, pass: TransitionState, continuation: Continuation<Any?>): Any? =
    scope.awaitFirstDown(continuation)

/** PointerId equality. */
fun sameId(a: Long, b: Long): Boolean = a == b

/** positionChangeInternal: the move since the previous event, zero for a consumed change unless told to ignore that. */
fun positionDelta(change: PointerChange, ignoreConsumed: Boolean): Long {
    if (!ignoreConsumed && change.isConsumed) return 0L
    val dx = Offset(change.position).x - Offset(change.previousPosition).x
    val dy = Offset(change.position).y - Offset(change.previousPosition).y
    return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
}

/** Offset.getDistance. */
fun offsetDistance(packed: Long): Float = kotlin.math.hypot(Offset(packed).x, Offset(packed).y)
