package unnamed;

/** Stand-in for Compose's sp unit (renamed): y. */
public final class fg1 {
    public static long y(int value) {
        return value;
    }
}
