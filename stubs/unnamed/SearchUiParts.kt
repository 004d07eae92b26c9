@file:Suppress("UNUSED_PARAMETER")

package unnamed

// Stands in for the Compose pieces SongListComposables (the search screen's field, chips and
// rows) calls under renamed names: the shape, the modifier companion, BasicTextField with its
// keyboard options and actions, the empty list and the node helpers. Called members only.

/** A rounded shape (the screen's current shape). */
class nx2 : ScaleInfo
object DensityUtils { @JvmStatic fun current(): nx2 = nx2() }
/** Modifier's companion under the name the chips read. */
object MediaUtilsKt { @JvmField val a: Modifier = ModifierChain(emptyList()) }
/** emptyList under its renamed name. */
object im0 { @JvmField val j: List<Any?> = emptyList() }
/** KeyboardOptions (capitalization, imeAction). */
class eg1(capitalization: Int, mask: Int)
/** KeyboardActions: b runs on the IME action. */
class cg1(onDone: tz0?, b: tz0?, mask: Int)
/** The default text-selection colours' holder. */
class a70
object lz1 { @JvmField val a = a70() }

/**
 * BasicTextField: the decoration box gets the inner field, a text node that takes typed text
 * (replacing the value through onValueChange); the IME action runs the keyboard actions' b.
 */
object lm {
    @JvmStatic fun a(value: String, onValueChange: tz0, modifier: Modifier, readOnly: Boolean, style: yj3, options: eg1, actions: cg1,
                     singleLine: Boolean, maxLines: Int, minLines: Int, transformation: Any?, onTextLayout: Any?, cursorBrush: w93,
                     decoration: ComposableBlock, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val inner = object : h01 {
            override fun l(first: Any?, second: Any?): Any? {
                val field = (first as UiComposer).emit("TextField", ModifierChain.with(modifier, ModifierChain.INPUT,
                    { text: Any? -> onValueChange.a(text) }))
                field.text = value
                return Unit
            }
        }
        decoration.invoke(inner, composer, 0)
    }
}
