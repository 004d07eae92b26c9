package unnamed;

/**
 * Stand-in for Compose's PagerState (renamed): the current page, read by the pager so a change of
 * page recomposes it, and the page count from its provider.
 */
public class md2 {
    public final SnapshotState currentPage = new SnapshotState(0);
    public final ContentSource2 pageCount;
    /** The same name's drag-offset state (an offset packed in a long), as MediaCutCoroutine writes it. */
    public final ValueState c = new ValueState(0L);

    public md2(ContentSource2 pageCount) {
        this.pageCount = pageCount;
    }

    public final int getCurrentPage() {
        return (Integer) currentPage.getValue();
    }

    /** The current page under the name the MV feed's poll reads. */
    public final int k() {
        return getCurrentPage();
    }

    /** Goes to the page (no animation: nothing is drawn), kept within the page count. */
    public final void scrollToPage(int page) {
        int count = ((Number) pageCount.invoke()).intValue();
        currentPage.setValue(Math.max(0, Math.min(page, count - 1)));
    }
}
