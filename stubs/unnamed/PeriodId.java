package unnamed;

/** Stand-in for Media3's MediaSource.MediaPeriodId under its renamed name: the period's uid. */
public final class PeriodId {
    public PeriodId(Object periodUid) {
    }
}
