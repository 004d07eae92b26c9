@file:Suppress("UNUSED_PARAMETER")

package unnamed

// Stands in for the Compose pointer-input internals PointerHandler (the tap and drag handlers)
// uses: the drag and tap gesture bodies; and for Compose's awaitFirstDown (hg3.a, hg3.b) and drag
// (wi0.d) (renamed), over the await-pointer-event scope jf3 (its b awaits the next event).

/** The draggable target a kind-0 handler moves. */
class j51
/** detectDragGestures' body for a j51 target. */
class il0(target: j51, medium: Float, small: Float, large: Float,
          primary: StateCell?, secondary: StateCell?, completion: Any?)
/** A press callback (kind 17). */
class hb(action: StateCell?, kind: Byte)
/** The tap gesture's shared default. */
class xf3
/** detectTapGestures' body: scope, handlers, tracker (kind 6). */
class x8(scope: dm2, first: ci3, second: hb, tracker: zn2,
         completion: Any?, kind: Byte)

object hg3 {
    /** The tap gestures' shared default. */
    @JvmField val a = xf3()

    /** awaitFirstDown: the first pressed change, on the given pass. */
    suspend fun a(scope: jf3, requireUnconsumed: Boolean, pass: tl2): Any? {
        while (true) ((scope.b(pass) as sl2).a.firstOrNull { (it as zl2).d })?.let { return it }
    }

    /** awaitFirstDown with its default arguments: the first change that is pressed. */
    @JvmStatic suspend fun b(scope: jf3, mask: Int): Any {
        while (true) (scope.b(tl2.Main) as sl2).a.firstOrNull { (it as zl2).d }?.let { return it }
    }
}

object wi0 {
    /** drag: hands each move of that pointer to onDrag until it is released (then true). */
    @JvmStatic suspend fun d(scope: jf3, pointerId: Long, onDrag: tz0): Boolean {
        while (true) {
            val change = (scope.b(tl2.Main) as sl2).a.firstOrNull { (it as zl2).a == pointerId } as zl2? ?: continue
            if (!change.d) return true
            onDrag.a(change)
        }
    }

    /** The touch slop for a pointer type. */
    @JvmStatic fun f(config: cu3, type: Int): Float = 8f
}

/**
 * Runs a pointerInput modifier's handler over one drag, as the host's touch input would: a press at
 * the first point, moves in steps to the second, the release there; [size] is the node's IntSize.
 */
object PointerDrag {
    @JvmStatic fun drag(handler: androidx.compose.ui.input.pointer.PointerInputEventHandler, size: Long, x1: Float, y1: Float, x2: Float, y2: Float) {
        fun at(x: Float, y: Float, down: Boolean) = sl2(listOf(zl2(1L, (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL), down)))
        val events = kotlinx.coroutines.channels.Channel<sl2>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        for (step in 0..4) events.trySend(at(x1 + (x2 - x1) * step / 4, y1 + (y2 - y1) * step / 4, true))
        events.trySend(at(x2, y2, false))
        events.close()
        val scope = object : jf3() {
            override suspend fun b(pass: tl2): Any? = events.receive()
        }
        scope.n.H = size
        // A handler waiting for a further gesture ends with the events.
        kotlinx.coroutines.runBlocking {
            try {
                handler.invoke(scope)
            } catch (_: kotlinx.coroutines.channels.ClosedReceiveChannelException) {
            }
        }
    }
}
