// Stand-ins for the Compose internals DispatchLambda's kinds hand on to: the text renderer and
// text context menu, derived state, node events and slots, lazy-layout item parts and measure
// scope, the text classifier's state and results, and the restart-block helpers.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassification

object ComposerSentinels {
    /** Composer.Empty: what a slot holds before anything is remembered. */
    @JvmField val empty: EmptyValue = ComposerConstants.EMPTY
}

interface RenderProps

interface TextRenderer {
    fun render(props: RenderProps, composer: Composer, changed: Int)
}

interface TextContextMenuData

interface TextContextMenu {
    fun data(): TextContextMenuData
}

object TextContextMenuUi {
    /** The menu's popup: the stand-in shows no popup. */
    @JvmStatic fun content(modifier: Modifier, data: TextContextMenuData, composer: Composer, changed: Int) {}
}

/** Kotlin's bound function reference (kind 1: TextContextMenu.data). */
class BoundFunctionReference(
    arity: Int, @JvmField val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = (receiver as TextContextMenu).data()
}

object SnapshotStates {
    /** derivedStateOf: a state whose value is computed on each read. */
    @JvmStatic fun derivedStateOf(compute: () -> Any?): State = State { compute() }
}

/** kotlinx's ProducerScope as the download progress sends through it. */
fun interface Promise {
    fun publish(value: Any?)
}

/** A node's slots by index. */
class Slot : ArrayList<Any?>()
class ExtraEvent
open class ActionEvent

interface Releasable {
    fun release()
}

/** Compose's DialogProperties. */
class DialogSpec

/** A lazy item's saved key and last index. */
class SavedSelection(@JvmField var index: Int, @JvmField val key: Any)

interface ItemsSource {
    fun size(): Int
    fun keyAt(index: Int): Any
    fun indexOf(key: Any?): Int
}

object ItemRenderer {
    /** An item's content: the stand-in's lazy items are composed by their list. */
    @JvmStatic fun itemContent(items: ItemsSource, state: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {}

    /** packInts: first in the high 32 bits. */
    @JvmStatic fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}

class SubcomposeScope
class LazyMeasureScope(provider: Clock, scope: SubcomposeScope)

interface Container {
    fun measure(scope: LazyMeasureScope, constraints: Long): Any?
}

class Scope

/** Compose's scroll scope as a drag reads it. */
class Decay(@JvmField val scrollScope: ScrollTarget)

class ScrollTracker {
    @JvmField var previousValue = 0f
}

interface ContentHolder

interface DrawableHolder {
    fun draw(drawable: android.graphics.drawable.Drawable, composer: Composer, changed: Int)
}

class AnnotatedText(@JvmField val text: String)

/** Compose's TextRange under the classifier's name: packedValue start high, end low. */
class TextRange(@JvmField val packedValue: Long) : qj3(packedValue) {
    companion object {
        @JvmStatic fun rangesEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun min(packed: Long): Int = minOf(f(packed), e(packed))
        @JvmStatic fun max(packed: Long): Int = maxOf(f(packed), e(packed))
    }
}

fun interface OffsetMapper {
    fun map(offset: Int): Int
}

interface Classifier

/** The pending classification: hasValue, store. */
class Cache {
    private var value: Any? = null
    fun hasValue(): Boolean = value != null
    fun store(v: Any?) { value = v }
}

class ClassifierInternal(@JvmField val scope: Any?, @JvmField val pending: Cache, @JvmField val result: State) : Classifier

/** The text field's classification state. */
abstract class ClassificationState(
    @JvmField val selection: TextRange?,
    @JvmField val offsetMapper: OffsetMapper,
    @JvmField val classifier: Classifier?,
) {
    abstract fun isEditable(): Boolean
    abstract fun currentText(): AnnotatedText?
}

/** The menu components (first) a classification adds to. */
class ResourcePair(@JvmField val first: MutableList<Any?>)

class Highlight(scope: Any?, classification: TextClassification, index: Int)

object ClassificationUtils {
    /** observeReads: runs the block (no snapshot observation here). */
    @JvmStatic fun observeReads(node: ModifierNode, block: Runnable) = block.run()
    /** Starts classifying the range for later menus: the stand-in has no classifier. */
    @JvmStatic fun updateClassification(pair: ResourcePair, context: Context, editable: Boolean, text: String, range: Long) {}
}


/** Compose's ColumnScope (LayoutScope is its other name) and its implementation. */
interface ColumnScope : LayoutScope
object ColumnScopeImpl : ColumnScope

/** A composable block with no parameters. */
interface Supplier

object ContentRenderer {
    /** The text context menu's column of items: the stand-in shows no menu. */
    @JvmStatic fun render(scope: ColumnScopeImpl, modifier: Modifier, content: Supplier, composer: Composer, changed: Int) {}
}
