package unnamed;

/** The app's card look: the surface colour under the shape. */
public final class Backgrounds {
    public static Modifier cardSurface(Modifier m, RoundedShape shape, int defaults) {
        return ColorModifiers.background(ThemeColors.surfaceHigh, m);
    }
}
