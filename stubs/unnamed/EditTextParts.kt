// Stand-ins for the Compose text-field internals EditActionContinuation runs: the key commands,
// the field's value (EditorSnapshot = TextFieldValue, TextContent = AnnotatedString), the prepared
// selection's parts, undo history, the edit processor and input session, and the text layout
// parts the field draws with. They hold what the code reads; none lays out or edits text itself.
package unnamed

/** Compose's KeyCommand, in its order (the code switches on the ordinal). */
enum class EditCommandKind {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END,
    LINE_LEFT, LINE_RIGHT, UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT,
    DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START,
    DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN,
    SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD,
    SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT,
    SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO, CHARACTER_PALETTE,
}

class TextContent(@JvmField val k: String)

/** Compose's TextFieldValue: text a, selection b (packed TextRange), composition c. */
class EditorSnapshot(@JvmField val a: TextContent, @JvmField val b: Long, @JvmField val c: Long?) {
    companion object {
        /** copy with a new text and selection; mask 4 keeps the composition. */
        @JvmStatic
        fun a(value: EditorSnapshot, text: TextContent, selection: Long, mask: Int): EditorSnapshot =
            EditorSnapshot(text, selection, value.c)
    }
}

/** Kotlin's Ref.BooleanRef under the name the field code uses. */
class EditFlag {
    @JvmField var j = false
}

/** Kotlin's Ref.ObjectRef under the name the field code uses. */
class ResultHolder {
    @JvmField var j: Any? = null
}

/** The preferred column a vertical move remembers. */
class ColumnCache {
    @JvmField var a: Any? = null
}

/** An undo entry: k the next node down, l its value. */
class HistoryNode(@JvmField val k: Any?, @JvmField val l: Any?, kind: Byte)

/** Compose's UndoManager: a undo stack, b redo stack, c the stack's summed text length. */
class UndoHistory {
    @JvmField var a: HistoryNode? = null
    @JvmField var b: HistoryNode? = null
    @JvmField var c = 0

    fun a(snapshot: EditorSnapshot) {
        a = HistoryNode(a, snapshot, 10)
        c += snapshot.a.k.length
    }
}

/** Compose's CommitTextCommand. */
class TextInsertion(text: String, newCursorPosition: Int)

/** Compose's EditProcessor: c applies edit commands, giving the new value. */
interface EditProcessor {
    fun c(edits: List<*>): EditorSnapshot
}

/** Compose's TextInputSession: a hands the old and new value to the IME. */
interface CallbackHolder {
    fun a(old: EditorSnapshot?, new: EditorSnapshot)
}

/** The clipboard actions of the selection manager: a copy, o paste, c cut. */
interface ClipboardActions {
    fun a(cancelSelection: Boolean)
    fun o()
    fun c()
}

fun interface OffsetCheck {
    fun b(offset: Int): Boolean
}

class TextLayoutRef(@JvmField val r: OffsetCheck)

/** The field's editing handler: k answers whether an offset is consumed. */
class EditHandler(@JvmField val k: TextLayoutRef)

/** Compose's TextFieldKeyInput: a the field state, b clipboard actions, e single line, h undo, j value change, k offset. */
abstract class KeyEventHandler(
    @JvmField val a: EditorState,
    @JvmField val b: ClipboardActions,
    @JvmField val e: Boolean,
    @JvmField val h: UndoHistory,
    @JvmField val j: tz0,
    @JvmField val k: Int,
) {
    /** Applies edit commands. */
    abstract fun a(edits: List<*>)
}

/** The deletion and movement steps the selection runs by kind. */
class TaggedLambda(kind: Byte) : tz0 {
    override fun a(value: Any?): Any? = null
}

/** Compose's LegacyTextFieldState as the field code reads it. */
abstract class EditorState(
    @JvmField val d: DrawRequest?,
    @JvmField val g: Any?,
    @JvmField val w: State,
    @JvmField val x: EditHandler,
    @JvmField val m: Any?,
) {
    abstract fun l(): EditorSnapshot
    abstract fun h(): Boolean
    abstract fun i(): Boolean
}

/** Compose's TextStyle: a the span style, b() the colour. */
class TextStyleRef(@JvmField val a: ma3, private val color: Long) {
    fun b(): Long = color
}

/** Compose's TextLayoutInput: b the style, f the overflow. */
class LayoutHolder(@JvmField val b: TextStyleRef, @JvmField val f: Int) {
    /** Under the same name, the layout result a cursor's bounds are read from (ViewLoaderCoroutine kind 2): empty here. */
    @JvmField val layout = TextLayoutResultValues(LayoutInput(RawText("")))
}

/** Compose's TextForegroundStyle. */
interface PainterHolder {
    fun d(): FillBrush?
    fun a(): Float
    fun b(): Long
}

interface FillBrush

class DimensionDefaults {
    companion object {
        @JvmField val j = Dimension()
    }
}

class ShadowHolder {
    companion object {
        @JvmField val b = ShadowHolder()
    }
}

class DecorationHolder {
    companion object {
        @JvmField val d = DecorationHolder()
    }
}

/** Compose's SpanStyle: a the foreground, m shadow, n decoration, o draw style. */
class ma3(
    @JvmField val a: PainterHolder,
    @JvmField val m: ShadowHolder?,
    @JvmField val n: DecorationHolder?,
    @JvmField val o: Dimension?,
)

/** A paragraph of a laid-out text: f paints it, b() its height. */
interface ParagraphPart {
    fun f(canvas: Canvas, color: Long, decoration: DecorationHolder, shadow: ShadowHolder, style: Dimension)
    fun b(): Float
}

class RunHolder(@JvmField val a: ParagraphPart)

/** Compose's MultiParagraph: d width, c overflowing, e height, h the paragraphs. */
class TextStyleHolder(@JvmField val d: Int, @JvmField val c: Boolean, @JvmField val e: Int) {
    @JvmField val h = ArrayList<RunHolder>()

    companion object {
        /** Paints every paragraph with a brush: the stand-in's canvas keeps nothing. */
        @JvmStatic
        fun i(style: TextStyleHolder, canvas: Canvas, brush: FillBrush, alpha: Float, decoration: DecorationHolder,
              shadow: ShadowHolder, dimension: Dimension) {
        }
    }
}

/** Compose's TextLayoutResult: a input, b multi-paragraph, c packed size; h the path of a range. */
class LayoutPair(@JvmField val a: LayoutHolder, @JvmField val b: TextStyleHolder, @JvmField val c: Long) {
    fun h(start: Int, end: Int): Any = android.graphics.Path()
}

/** Compose's TextLayoutResultProxy. */
class LineLayout(@JvmField val a: LayoutPair)

/** The field's draw state: d() the layout, A and B the selection and mark ranges, y paint, z colour. */
abstract class DrawRequest(@JvmField val A: State, @JvmField val B: State, @JvmField val y: Paint, @JvmField val z: Long) {
    abstract fun d(): LineLayout?
}

fun interface Recorder {
    fun b(offset: Int)
}

/** Compose's SelectionGestureHandler: m the field state, f starts a selection at a position. */
abstract class SelectionGestureHandler(@JvmField val m: Any?) {
    abstract fun f(value: EditorSnapshot, position: Long, adjust: Boolean, scope: ThrowingHelpers)
}

/** Compose's PointerInputChange: c the position, a() consumes it. */
abstract class PointerEventEntry(@JvmField val c: Long) {
    abstract fun a()
}
