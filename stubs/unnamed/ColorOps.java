package unnamed;

/** Stand-in for Compose's Color.copy(alpha), Color.toArgb and Color.White under other names: hands on to ColorValue. */
public final class ColorOps {
    public static final long BASE_COLOR = ColorValue.WHITE;

    public static long withAlpha(float alpha, long color) {
        return ColorValue.copy(alpha, color);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
