/*
 * Pairs a readable state value with its tracker and has no behaviour of its own.
 */
package unnamed;

public final class StateSnapshot {
    public final ReadableState value;
    public final StateTracker tracker;

    public StateSnapshot(ReadableState readableState, StateTracker stateTracker) {
        this.value = readableState;
        this.tracker = stateTracker;
    }
}
