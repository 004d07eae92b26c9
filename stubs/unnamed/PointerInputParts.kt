package unnamed

import kotlinx.coroutines.channels.Channel

// Stands in for Compose's pointer-input internals (renamed) that RingPulseCoroutine uses: the
// pointer-input node (kf3, H its packed IntSize), the await-pointer-event scope (jf3, n its node;
// events arrive through send), awaitFirstDown (hg3.b) and drag (wi0.d).

class kf3(@JvmField val H: Long)

class jf3(@JvmField val n: kf3) {
    private val events = Channel<List<zl2>>(Channel.UNLIMITED)

    fun send(changes: List<zl2>) {
        events.trySend(changes)
    }

    suspend fun awaitPointerEvent(): List<zl2> = events.receive()
}

object hg3 {
    /** awaitFirstDown with its default arguments: the first change that is down. */
    @JvmStatic suspend fun b(scope: jf3, mask: Int): Any {
        while (true) scope.awaitPointerEvent().firstOrNull { it.pressed }?.let { return it }
    }
}

object wi0 {
    /** drag: hands each move of that pointer to onDrag until it goes up (then true). */
    @JvmStatic suspend fun d(scope: jf3, pointerId: Long, onDrag: tz0): Boolean {
        while (true) {
            val change = scope.awaitPointerEvent().firstOrNull { it.a == pointerId } ?: continue
            if (!change.pressed) return true
            onDrag.a(change)
        }
    }
}
