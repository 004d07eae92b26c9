@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

// Stands in for the library composables (renamed) that ComposeLambdaWrapper calls again when a
// group restarts: a toolbar, an image-request body, a panel and a holder's content, with the state
// types they take. Each emits its node and runs its content; nothing else calls them.

class ToolbarState
class c92
class zp2
class Action(label: String?, @JvmField val onClick: ContentSource2?)
class Label(@JvmField val text: String?)
class HeaderState
class ListState

object Toolbar {
    @JvmStatic fun a(state: ToolbarState, modifier: Modifier, content: n00, composer: Composer, changed: Int) = box(modifier, content, composer)
}

object Dispatch {
    @JvmStatic fun b(dispatcher: Dispatcher, request: Any?, flags: Int, content: Any?, composer: Composer, changed: Int) {
        composer.emit("Image", ModifierCompanion.INSTANCE)
    }
}

open class Panel {
    fun e(state: Any?, content: n00, composer: Composer, changed: Int) = box(ModifierCompanion.INSTANCE, content, composer)
}

/** A node holding the content. */
internal fun box(modifier: Modifier, content: n00, composer: Composer) {
    composer.startReusableNode()
    composer.createNode(NodeConstructor.INSTANCE)
    composer.node.modifier = modifier
    content.l(composer, 0)
    composer.endGroup(true)
}
