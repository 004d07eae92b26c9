package unnamed;

/** Stand-in for Media3's MaskingMediaPeriod: the period id it stands for. */
public final class MaskingMediaPeriod implements MediaPeriod {
    public final Object id;

    public MaskingMediaPeriod(Object periodId) {
        this.id = periodId;
    }
}
