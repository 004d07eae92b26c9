package unnamed;

/**
 * Stand-in for Compose's State under the name ValueState, a class the code constructs: it hands
 * its value to the one snapshot state class, so reads and writes recompose as any state's do.
 */
public class ValueState implements MutableValue, ReadableState {
    private final SnapshotState state;

    public ValueState() {
        this(null);
    }

    public ValueState(Object value) {
        state = new SnapshotState(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
