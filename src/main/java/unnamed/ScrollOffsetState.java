/*
 * Holds observable scroll state for one axis. Each time updateOffsets reports new bounds, it
 * scrolls just far enough to reveal the target rectangle, then clamps the offset to the scrollable
 * range. DEFAULT_SAVER is built by SaverFactory from two lambda objects.
 */
package unnamed;

public final class ScrollOffsetState {
    public static final StateSaver DEFAULT_SAVER = SaverFactory.create(new AppLambdas((byte) 8), new RestoreLambdas((byte) 14));

    public ScrollOffsetState(ScrollAxis orientation, float initialOffset) {
        this.scrollOffset = new FloatState(initialOffset);
        this.size = new FloatState(0.0f);
        this.itemIndex = new IntState(0);
        this.lastBounds = Bounds.ZERO;
        this.lastUpdateTime = RangeDefaults.EMPTY;
        this.animationSpec = new ObservableState(orientation, EqualityPolicy.DEFAULT);
    }

    public final FloatState scrollOffset;
    public final FloatState size;
    public final IntState itemIndex;
    public final ObservableState animationSpec;
    public Bounds lastBounds;
    public long lastUpdateTime;

    /**
     * The scrollable range is endPadding minus startPadding, and startPadding serves as the
     * viewport size. Only a change in left or top reruns the scroll; a change in right or bottom
     * alone just re-clamps. The vertical axis uses top and bottom, and any other axis uses left
     * and right.
     */
    public final void updateOffsets(ScrollAxis orientation, Bounds newBounds, int startPadding, int endPadding) {
        float fullSize = endPadding - startPadding;
        size.set(fullSize);
        float newStart = newBounds.left;
        float newEnd = newBounds.top;
        if (newStart != lastBounds.left || newEnd != lastBounds.top) {
            boolean isVertical = orientation == ScrollAxis.Vertical;
            float axisStart = isVertical ? newEnd : newStart;
            float axisEnd = isVertical ? newBounds.bottom : newBounds.right;
            float currentOffset = scrollOffset.get();
            float viewportSize = startPadding;
            float viewEnd = currentOffset + viewportSize;
            // Scroll just far enough to bring the new bounds into the visible range.
            float delta = axisEnd > viewEnd || axisStart < currentOffset && axisEnd - axisStart > viewportSize
                    ? axisEnd - viewEnd
                    : axisStart < currentOffset && axisEnd - axisStart <= viewportSize
                    ? axisStart - currentOffset
                    : 0.0f;
            // With an offset of 100 and a viewport of 200, the visible end is 300. Bounds 250 to
            // 350 add 50, bounds 50 to 120 subtract 50, and bounds 150 to 250 leave the offset
            // alone. Because && binds tighter than ||, a start before the offset picks end
            // alignment only when the item is larger than the viewport.
            scrollOffset.set(scrollOffset.get() + delta);
            lastBounds = newBounds;
        }
        // Clamping happens on every call, even when the bounds did not change, and itemIndex is
        // set to startPadding each time.
        scrollOffset.set(Checks.clamp(scrollOffset.get(), 0.0f, fullSize));
        itemIndex.set(startPadding);
    }
}
