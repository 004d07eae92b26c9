package unnamed;

/** Stand-in for Compose's Spacer (renamed): c. */
public final class tt1 {
    public static void c(UiComposer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
