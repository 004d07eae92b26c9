package unnamed;

/** Stand-in for Compose's Arrangement constants and width modifier under the names MusicPageContent uses. */
public final class Layouts {
    public static final Spacing arrangementStart = new Spacing(0, true, null), arrangementTop = new Spacing(0, false, null);

    public static Modifier width(Modifier modifier, float width) {
        return ModifierChain.with(modifier, "width", width);
    }
}
