@file:Suppress("UNUSED_PARAMETER")

package unnamed

// Stands in for the Compose pointer-input internals PointerHandler (the tap and drag handlers)
// uses: the pointer-input scope, its density, the drag and tap gesture bodies. Nothing dispatches
// pointer events here, so the bodies are carried, not run.

/** The draggable target a kind-0 handler moves. */
class j51
/** detectDragGestures' body for a j51 target. */
class il0(@JvmField val target: j51, @JvmField val medium: Float, @JvmField val small: Float, @JvmField val large: Float,
          @JvmField val primary: a32?, @JvmField val secondary: a32?, completion: Any?)
/** A press callback (kind 17). */
class hb(@JvmField val action: a32?, @JvmField val kind: Byte)
/** The tap gesture's shared default. */
class xf3
/** detectTapGestures' body: scope, handlers, tracker (kind 6). */
class x8(@JvmField val scope: dm2, @JvmField val first: ci3, @JvmField val second: hb, @JvmField val tracker: zn2,
         completion: Any?, @JvmField val kind: Byte)
/** awaitFirstDown under its renamed name; a the tap gestures' shared default. */
object hg3 {
    @JvmField val a = xf3()
    /** awaitFirstDown: the first pressed change. */
    suspend fun a(scope: jf3, requireUnconsumed: Boolean, pass: tl2): Any? {
        while (true) ((scope.b(pass) as sl2).a.firstOrNull { (it as zl2).d })?.let { return it }
    }
}
