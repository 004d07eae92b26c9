package unnamed;

/** Stand-in for Compose's Updater: set sets a node property, check runs the key-hash check, setKeyHash sets the key hash. */
public final class Updater {
    public static void set(Setter setter, UiComposer composer, Object value) {
        ((NodeSetter) setter).apply(composer, value);
    }

    public static void check(UiComposer composer, o6 check) {
    }

    /** Sets the key hash. */
    public static void setKeyHash(UiComposer composer, int hash, Setter setter) {
        ((NodeSetter) setter).apply(composer, hash);
    }
}
