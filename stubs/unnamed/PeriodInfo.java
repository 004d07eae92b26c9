package unnamed;

/** Stand-in for Media3's Timeline.Period under its renamed name. */
public final class PeriodInfo {
    public boolean isPlaceholder;
}
