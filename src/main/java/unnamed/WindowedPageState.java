/*
 * Holds an index and an observable range of indices around it, recomputed only when the index
 * changes.
 */
package unnamed;

public final class WindowedPageState implements ValueSource {
    public int index;
    public final MutableValue windowState;

    public WindowedPageState(int index) {
        this.index = index;
        // window of indices around the index rounded down to a multiple of 30
        int aligned = (index / 30) * 30;
        // Index 75 aligns to 60, giving rangeOf(0, 190). Index 300 gives rangeOf(200, 430).
        this.windowState = States.mutableOf(Preconditions.rangeOf(Math.max(aligned - 100, 0), aligned + 130));
    }

    @Override
    public final Object getValue() {
        return (IndexRange) this.windowState.getValue();
    }

    public final void setIndex(int index) {
        // An equal index skips the write, so observers see no new range.
        if (index != this.index) {
            this.index = index;
            int aligned = (index / 30) * 30;
            this.windowState.setValue(Preconditions.rangeOf(Math.max(aligned - 100, 0), aligned + 130));
        }
    }
}
