package unnamed

/**
 * Suspend block shared by several page/list scroll actions; [mode] picks the action
 * and [encodedOffset] is the target index (or page count for mode 0).
 */
class SuspendTaskLambda(
    val owner: Any?,
    val encodedOffset: Int,
    val mode: Byte,
) : suspend (Any?) -> Unit {

    constructor(encodedOffset: Int, scroller: ListScroller) : this(scroller, encodedOffset, 2)

    override suspend fun invoke(scope: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Wraps to the first page, e.g. 5 pages and index 4 -> 0. An encodedOffset of 0
                // throws on the modulo.
                val pager: PageState = owner as PageStateImpl
                // advance to the next page, wrapping around
                PageState.animateToIndex(pager, (pager.currentIndex() + 1) % encodedOffset)
            }

            1 -> {
                (owner as ScrollHost).scroller.scrollToIndex(encodedOffset)
            }

            2 -> {
                val list = owner as ListScroller
                // A negative index or a busy list skips the scroll.
                if (encodedOffset >= 0 && !list.state.isBusy()) {
                    list.scrollToIndex(encodedOffset)
                }
            }

            else -> {
                val pager = owner as PageState
                // Waits for readiness before mapping the index to an offset.
                pager.awaitReady()
                pager.moveTo(pager.coerceIndex(encodedOffset), 0.0f, true)
            }
        }
    }
}
