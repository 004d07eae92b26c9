package unnamed;

/** A theme colour as a value (Compose's Color). */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
