package unnamed;

/** Stand-in for Compose's set-key-hash helper under the name MusicPageContent uses. */
public final class KeyHashes {
    public static void update(int hash, UiComposer composer, NodeSetter setter, UiComposer same, NodeCheck check) {
        setter.apply(composer, hash);
    }
}
