package unnamed;

/** Stand-in for Media3's MaskingMediaPeriod under its renamed name: the period id it stands for. */
public final class ut1 implements rw1 {
    public final Object j;

    public ut1(Object periodId) {
        this.j = periodId;
    }
}
