package unnamed;

/** Stand-in for Compose's Updater (renamed): s sets a node property, p runs the key-hash check. */
public final class pi1 {
    public static void s(ec setter, UiComposer composer, Object value) {
        ((NodeSetter) setter).apply(composer, value);
    }

    public static void p(UiComposer composer, o6 check) {
    }

    /** clickable. */
    public static Modifier c(Modifier modifier, Object onClick, boolean disabled, float pressScale, Object interaction, Object indication,
            UiComposer composer, int defaults) {
        return ModifierChain.with(modifier, ModifierChain.CLICK, onClick);
    }

    /** Sets the key hash. */
    public static void m(UiComposer composer, int hash, ec setter) {
        ((NodeSetter) setter).apply(composer, hash);
    }
}
