// Stand-ins for the Compose pager and lazy-list states SuspendTaskLambda scrolls.
package unnamed

/** Compose's PagerState implementation. */
class PageStateImpl(pageCount: Int, pageSize: Float, visiblePages: Int) : PageState(pageCount, pageSize, visiblePages)

fun interface BusyState {
    fun isBusy(): Boolean
}

/** Compose's LazyListState as a scroll-to-item caller sees it. */
interface ListScroller {
    val state: BusyState
    suspend fun scrollToIndex(index: Int)
}

/** A node that owns a list's scroller. */
interface ScrollHost {
    val scroller: ListScroller
}
