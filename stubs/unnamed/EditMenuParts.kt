// Stand-ins for the Compose foundation parts EditActionContinuation builds menus and effects
// from: the text context menu's items and builders, lifecycle effect observers and their disposers,
// the drag and bring-into-view scroll parts, the keyed-holder and channel parts, and the ring
// glyph's geometry helpers.
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** A context-menu entry. */
abstract class MenuItemHolder

/** A text item: key, label, icon attribute c (0 none), and what a tap runs. */
class TextItem(key: Any?, label: String, @JvmField val c: Int, onClick: CutMenuItem) :
    MenuItemHolder()

/** A classifier's item: b the classification, c the action index (negative: the classification itself). */
class ClassifiedItem(@JvmField val b: TextClassification, @JvmField val c: Int) : MenuItemHolder()

class SeparatorItem private constructor() : MenuItemHolder() {
    companion object {
        @JvmField val b = SeparatorItem()
    }
}

class SeparatorMarker private constructor() {
    companion object {
        @JvmField val b = SeparatorMarker()
    }
}

/** The platform action-mode menu being filled: a its entries. */
class ActionModeScope {
    @JvmField val a = ArrayList<Any?>()

    companion object {
        /** Adds an item with its icon block and tap action (mask: defaults). */
        @JvmStatic
        fun b(scope: ActionModeScope, item: ActionModeItem, icon: ComposableBlock?, onClick: Any?, mask: Int) {
            scope.a.add(item)
        }
    }
}

class ActionModeItem(source: Any?, kind: Byte)
class IconContent(source: Any?, kind: Byte)
class ItemClick(first: Any?, second: Any?, kind: Byte)
class ActionItemClick(action: RemoteAction, kind: Byte)
class ActionModeBuilder

/** Collects menu components: a adds one. */
class PackageEventRecorder {
    @JvmField val items = ArrayList<Any?>()

    fun a(item: Any?) {
        items.add(item)
    }
}

class ActionBundle(@JvmField val a: PackageEventRecorder)

/** Compose's TextContextMenuKeys.AutofillKey with its label and icon. */
enum class AutofillKind(@JvmField val j: Any, @JvmField val k: Int, @JvmField val l: Int) {
    Autofill("Autofill", android.R.string.autofill, 0),
}

class CutAction(state: EditorState, completion: Any?, kind: Byte)
class CutSupplier(scope: CoroutineScope, action: CutAction, kind: Byte)
class CutMenuItem(first: Any?, second: Any?, kind: Byte)
class SelectAllAction(state: EditorState, kind: Byte)

/** AndroidX's LifecycleOwner under its renamed name; LifecycleHost extends it. */
interface qm1 {
    fun getLifecycle(): Lifecycle
}

/** A lifecycle effect's observer (kind 1 current value and tracked state; else owner, session, flag). */
class LifecycleBinding(first: Any?, second: Any?, third: Any?) : LifecycleObserver {
    constructor(current: rz0, tracked: StateCell, kind: Byte) : this(current, tracked, kind as Any)

    override fun onStateChanged(owner: LifecycleOwner, event: Event) {}
}

class ObserverHolder

/** Hands each lifecycle event to the handler. */
class ObserverAdapter(observer: ObserverHolder, result: ResultHolder, @JvmField val handler: tz0) :
    LifecycleObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Event) {
        handler.a(event)
    }
}

class MediaHolder

/** A lifecycle effect's disposer: removes its observer. */
class hl(@JvmField val owner: qm1, @JvmField val observer: LifecycleObserver, kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        owner.getLifecycle().removeObserver(observer)
        return Unit
    }
}

/** Disposers by kind: 1 removes a lifecycle observer, 2 drops a keyed entry. */
class CleanupHandle(@JvmField val owner: Any?, @JvmField val key: Any?, @JvmField val value: Any?, @JvmField val kind: Byte) :
    () -> Any? {
    override fun invoke(): Any? {
        if (kind.toInt() == 1) (owner as qm1).getLifecycle().removeObserver(key as LifecycleObserver)
        else (owner as ChannelHolder).k.remove(key, value)
        return Unit
    }
}

/** A disposer that does nothing. */
class Noop(kind: Byte) : () -> Any? {
    override fun invoke(): Any? = Unit
}

class ChannelValue

/** Compose's SaveableStateHolder parts: j the saved states, k the registered entries. */
class ChannelHolder {
    @JvmField val j = HashMap<Any?, Any?>()
    @JvmField val k = KeyedMap(4)
}

fun interface LifecycleClient {
    fun a(failure: Throwable?)
}

/** A channel's buffer: d closes it with a cause, i takes the next message or null. */
interface MessageBuffer {
    fun d(cause: Throwable?, cancel: Boolean): Boolean
    fun i(): Any?
}

class ChannelSource(@JvmField val m: Any?)

fun interface Emitter {
    fun l(message: Any?, failure: Throwable?)
}

/** Compose's ContentInViewNode as its animation reads it: y the scrolling logic, z reversed. */
open class ScrollController(@JvmField val y: ScrollFlingController, @JvmField val z: Boolean)

/** The animation's job: b cancels it (JobHandle extends it). */
fun interface ScrollCallback {
    fun b(cause: CancellationException)
}

/** Kotlin's Ref.FloatRef under the drag code's name. */
class ScrollDelta {
    @JvmField var j = 0f
}

fun interface ScrollLimiter {
    fun a(delta: Float): Float
}

class DragCompletion

/** The drag's animation scope: e the value, a.l its velocity function at f, a() cancels it. */
abstract class qd(@JvmField val e: State, @JvmField val a: HistoryNode, @JvmField val f: Any?) {
    abstract fun a()
}

class ColorHolder {
    companion object {
        /** The ring's colour (Compose's Color.White). */
        @JvmField val b = ColorValue.WHITE
    }
}

object MathHelpers {
    /** Size.minDimension of a packed size. */
    @JvmStatic fun c(size: Long): Float = minOf(ScrollMath.x(size), ScrollMath.y(size))
}

object ListHelpers {
    /** Kotlin's reversed. */
    @JvmStatic fun n0(list: List<*>): List<*> = list.reversed()

    /** Kotlin's plus of two collections. */
    @JvmStatic fun w0(first: Collection<*>, second: Iterable<*>): ArrayList<Any?> =
        ArrayList<Any?>(first).apply { addAll(second) }
}

/** A closed vector path through its points. */
class PathHolder(@JvmField val points: ArrayList<*>)

object GlowPathData {
    /** The glyph's outline points (none are known to the stand-in). */
    @JvmField val a: List<Long> = emptyList()
}
