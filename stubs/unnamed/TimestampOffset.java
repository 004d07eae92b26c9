package unnamed;

/** Stand-in for Media3's TimestampAdjuster under another renamed name: the first sample's timestamp. */
public final class TimestampOffset {
    public TimestampOffset(long firstSampleTimestampUs) {
    }
}
