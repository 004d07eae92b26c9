package unnamed;

/**
 * Stand-in for Wear Compose's ScalingLazyListState: the state a screen's list and its items are tied
 * to. Nothing is measured, so its scroll position counts items: the list shows its items from the
 * one at that position on.
 */
public final class NavState {
    final SnapshotState position = new SnapshotState(0f);
    int itemCount;

    public NavState() {
    }

    /** The saver's restore (initial centre item and its offset): the offset is not kept, nothing is measured. */
    public NavState(int index, int offset) {
        position.setValue((float) index);
    }

    int firstVisible() {
        return (int) (float) (Float) position.getValue();
    }

    /** Scrolls by delta items, kept between the first and the last item. */
    void scrollBy(float delta) {
        position.setValue(Math.max(0f, Math.min((Float) position.getValue() + delta, Math.max(0, itemCount - 1))));
    }
}
