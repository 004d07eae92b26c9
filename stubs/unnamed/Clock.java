package unnamed;

/** Stand-in for Media3's TimestampAdjuster under its renamed name: the first sample's timestamp. */
public final class Clock {
    /** Under the same name, a lazy layout's item provider and its state. */
    public java.util.function.Supplier<Object> itemsProvider;
    public Object stateHolder;

    public Clock(long firstSampleTimestampUs) {
    }
}
