package unnamed;

/** Stand-in for Compose's Spacer under this renamed name: c. */
public final class TimeoutKt {
    public static void c(UiComposer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
