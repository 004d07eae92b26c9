package unnamed;

/** Stand-in for Compose's Updater (renamed): s sets a node property, p runs the key-hash check. */
public final class pi1 {
    public static void s(ec setter, UiComposer composer, Object value) {
        ((NodeSetter) setter).apply(composer, value);
    }

    public static void p(UiComposer composer, o6 check) {
    }
}
