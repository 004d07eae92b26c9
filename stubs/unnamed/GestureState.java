package unnamed;

/** Stand-in for a library gesture state base (renamed). */
public abstract class GestureState {
    /** coerceIn for ints. */
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
