package unnamed

import kotlin.coroutines.Continuation

// Stand-ins for Compose's LazyListState and what Wear's scroll-info adapter (LazyListMeasureInfo)
// reads from it: the visible items' layout info, the scroll orientation, the adapter's interface,
// its average-size and progress helpers, and the item-count pair (wx).

enum class Orientation { Vertical, Horizontal }

/** One visible item: its index, offset and size along the list. */
class LazyListItem(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val size: Int)

class LazyListLayoutInfo(
    @JvmField val visibleItems: List<LazyListItem>,
    @JvmField val totalItemsCount: Int,
    @JvmField val viewportStartOffset: Int,
    viewportEndOffset: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val orientation: Orientation,
    private val packedViewportSize: Long,
) {
    fun viewportSize(): Long = packedViewportSize
}

class LazyListState {
    @JvmField var info = LazyListLayoutInfo(emptyList(), 0, 0, 0, 0, Orientation.Vertical, 0L)
    @JvmField var firstVisibleItemIndex = 0

    fun itemCount(): Int = info.totalItemsCount

    fun layoutInfo(): LazyListLayoutInfo = info

    companion object {
        /** Scrolls so the item is first; with no layout pass here it takes effect at once. */
        @JvmStatic fun scrollToItem(state: LazyListState, index: Int, continuation: Continuation<*>): Any {
            state.firstVisibleItemIndex = index.coerceIn(0, maxOf(state.itemCount() - 1, 0))
            return Unit
        }
    }
}

/** Wear's ScrollInfoProvider-like contract the adapter fills. */
interface MeasureInfo {
    fun averageItemSize(): Float
    fun itemConstraints(): wx
    fun scrollToItem(i: Int, continuation: Continuation<Any?>): Any?
    fun scrollProgress(): Float
    fun startOffset(): Int
    fun viewportSize(): Int
}

/** An item-count pair (rows, columns). */
data class wx(@JvmField val rows: Int, @JvmField val columns: Int)

object ListUtils {
    /** The mean size of the visible items (0 with none). */
    @JvmStatic fun averageItemSize(state: LazyListState): Float {
        val items = state.info.visibleItems
        return if (items.isEmpty()) 0f else items.sumOf { it.size }.toFloat() / items.size
    }
}

object ProgressUtils {
    /** How far through the list the first visible item is: its index plus its scrolled-off fraction, over the count. */
    @JvmStatic fun scrollProgress(info: LazyListLayoutInfo, count: Int): Float {
        val first = info.visibleItems.firstOrNull() ?: return 0f
        if (count <= 0) return 0f
        val fraction = if (first.size == 0) 0f else (info.viewportStartOffset - first.offset).toFloat() / first.size
        return ((first.index + fraction.coerceIn(0f, 1f)) / count).coerceIn(0f, 1f)
    }
}
