package unnamed;

/** Stand-in for Compose's Color.copy(alpha) and Color.White (sRGB colour values: ARGB in the high 32 bits). */
public final class ColorOps {
    public static final long BASE_COLOR = MathUtils.colorFromArgb(0xFFFFFFFFL);

    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return MathUtils.colorFromArgb((a << 24) | (argb & 0xFFFFFFL));
    }
}
