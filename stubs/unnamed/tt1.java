package unnamed;

/** Stand-in for Compose's Spacer (renamed): c. */
public final class tt1 {
    public static void c(UiComposer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Compose's invalidateSemantics: nothing reads semantics here. */
    public static void q(ModifierNode node) {
    }
}
