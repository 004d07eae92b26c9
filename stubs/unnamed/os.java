package unnamed;

/**
 * Stand-in for library helpers (renamed, merged class): k throws with a message; an instance is the
 * alignment lambda Arrangement.spacedBy takes.
 */
public final class os extends AlignmentFunction {
    public os(byte kind) {
        super(kind);
    }

    /** An index out of bounds. */
    public static void i() {
        throw new IndexOutOfBoundsException();
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }

    /** require's failure: throws with the message. */
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when with no branch for the value. */
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
