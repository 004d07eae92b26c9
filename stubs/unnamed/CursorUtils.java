package unnamed;

/** Stand-in for Compose's set-key-hash helper under the name DonateScreen uses; concat builds an item key. */
public final class CursorUtils {
    public static void applyKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same, NodeAction check) {
        setter.apply(composer, hash);
    }

    public static String concat(int index, String prefix) {
        return prefix + index;
    }
}
