package unnamed;

/** A theme colour as a value (Compose's Color). */
public final class ColorValue {
    /** Compose's Color.Unspecified. */
    public static final long DEFAULT = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
