package unnamed;

/** Stand-in for a Compose snapshot-frame marker (renamed) the coroutine bodies read and drop. */
public final class ProvidedKey {
}
