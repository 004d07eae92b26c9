package unnamed;

/** Stand-in for Compose Material's MaterialTheme: provides the colours and typography, then runs the content. */
public final class ThemeProvider {
    public static final LocalKey COLORS = new LocalKey(null), TYPOGRAPHY = new LocalKey(null), SHAPES = new LocalKey(null);

    public static void provide(Object colors, Object shapes, Object typography, ComposableBlock content, UiComposer composer, int changed) {
        composer.startProviders(new LocalKey[] {COLORS, SHAPES, TYPOGRAPHY}, new Object[] {colors, shapes, typography});
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
