package unnamed;

/** Stand-in for library helpers (renamed, merged class): k throws with a message. */
public final class os {
    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
