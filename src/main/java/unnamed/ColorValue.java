package unnamed;

/** A theme colour as a value (Compose's Color). */
public final class ColorValue {
    /** Compose's Color.Unspecified. */
    public static final long DEFAULT = 16L;
    /** Color.White and Color.Black. */
    public static final long WHITE = MathUtils.colorFromArgb(0xFFFFFFFFL), BLACK = MathUtils.colorFromArgb(0xFF000000L);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.alpha. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    /** Color.copy(alpha). */
    public static long copy(float alpha, long color) {
        long argb = color >>> 32;
        return ((argb & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24)) << 32;
    }
}
