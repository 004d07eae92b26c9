package unnamed;

/**
 * Stand-in for renamed library helpers (merged class): the alignment lambda Arrangement.spacedBy
 * takes; k throws with a message.
 */
public final class os extends AlignmentFunction {
    public os(byte kind) {
        super(kind);
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
