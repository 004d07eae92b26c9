package unnamed;

/** Stand-in for Media3's Timeline.Period under its renamed name. */
public final class PeriodInfo {
    public long durationUs = -9223372036854775807L;
    public boolean isPlaceholder;
}
