package unnamed;

/** Stand-in for the snapshot-frame marker's default value. */
public final class ProvidedKeys {
    public static final ProvidedKey DEFAULT = new ProvidedKey();
}
