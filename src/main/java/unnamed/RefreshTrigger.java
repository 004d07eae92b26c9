package unnamed;

/** A counter state bumped when a row should check again (after a trip to the system settings). */
public final class RefreshTrigger implements StateCell {
    private final StateCell count = new SnapshotState(0);

    @Override
    public Object getValue() {
        return count.getValue();
    }

    @Override
    public void setValue(Object value) {
        count.setValue(value);
    }

    public int value() {
        return (Integer) count.getValue();
    }

    public void bump() {
        count.setValue(value() + 1);
    }
}
