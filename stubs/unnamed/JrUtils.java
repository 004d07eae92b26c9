package unnamed;

/** Stand-in for Compose's background(color, shape) under this renamed name: B paints the field surface. */
public final class JrUtils {
    public static Modifier B(Modifier m, ScaleInfo shape, int defaults) {
        return ColorModifiers.background(ThemeColors.surfaceHigh, m);
    }
}
