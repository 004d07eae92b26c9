package unnamed;

/** Stand-in for Compose's Spacer. */
public final class Spacers {
    public static void spacer(UiComposer composer, Modifier modifier) {
        composer.emit("Spacer", modifier);
    }

    public static void space(UiComposer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
