package unnamed;

/** Stand-in for the data-class hash step: hash * 31 + the boolean's hash. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
