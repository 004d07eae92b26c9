// Stand-in for kotlinx.coroutines' launch under the name FileDownloadTask calls.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Scopes {
    /** launch with its defaults (bit 1 of mask drops context). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        RuntimeHelpers.launch(scope, context, block, mask)
}
