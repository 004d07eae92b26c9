// Stand-in for kotlinx.coroutines' launch and Compose's requireLayoutNode under the name FileDownloadTask and StyledTextNode call.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Scopes {
    /** launch with its defaults (bit 1 of mask drops context). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        RuntimeHelpers.launch(scope, context, block, mask)

    @JvmStatic fun requireLayoutNode(node: ModifierNode): TextLayoutNode = TextLayoutNode.of(node)
}
