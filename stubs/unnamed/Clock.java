package unnamed;

/** Stand-in for Media3's TimestampAdjuster under its renamed name: the first sample's timestamp. */
public final class Clock {
    public final long firstSampleTimestampUs;

    public Clock(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
