package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The player pager's page switch, run in the page's scope: kind 1 opens the progress page, kind 0 goes back to the player. */
class ScopedActionHandler(@JvmField val scope: CoroutineScope, @JvmField val pager: PagerState, @JvmField val kind: Byte) : rz0 {
    override fun b(): Any {
        scope.launch { pager.scrollToPage(if (kind.toInt() == 1) 1 else 0) }
        return Unit
    }
}
