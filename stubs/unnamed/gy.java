package unnamed;

/** Stand-in for Compose's Color.copy(alpha) (renamed): b; c is Color.White. */
public final class gy {
    /** Color.White. */
    public static final long c = MathUtils.colorFromArgb(0xFFFFFFFFL);
    /** Color.alpha. */
    public static float c(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        return ((argb & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24)) << 32;
    }

    /** Color.Black. */
    public static final long b = MathUtils.colorFromArgb(0xFF000000L);
    /** A boxed colour value (a is its compiled name). */
    public final long a;

    public gy(long value) {
        this.a = value;
    }

    public gy() {
        this(0L);
    }
}
