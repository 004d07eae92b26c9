/*
 * Holds one mutable state, clock, created from a PackedValue of 0.
 */
package unnamed;

public final class ClockHolder extends ValueHolder {
    public final MutableValue clock;

    public ClockHolder() {
        this.clock = CommonUtils.createState(new PackedValue(0L));
    }
}
