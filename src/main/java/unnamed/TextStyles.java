package unnamed;

/** The app's text styles. */
public final class TextStyles {
    public static final TextStyleSpec primary = new TextStyleSpec(16, FontWeights.BOLD), secondary = new TextStyleSpec(14, FontWeights.MEDIUM),
            tertiary = new TextStyleSpec(12, FontWeights.NORMAL), surface = new TextStyleSpec(11, FontWeights.NORMAL);
    // Text colours under the names the download pages use: f on the accent button, g titles, i secondary text.
    public static final long f = ThemeColors.onPrimary, g = ThemeColors.primary, i = ThemeColors.secondary;

    /** Compose's ProvideTextStyle: the content under the style (the stand-in's texts keep their own). */
    public static void provideStyle(ResolvedStyle style, ComposableBlock content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
