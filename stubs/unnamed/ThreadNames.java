package unnamed;

/** Stand-in for Media3's thread-name helper under its renamed name: a prefix and a number. */
public final class ThreadNames {
    public static String numbered(int index, String prefix) {
        return prefix + index;
    }
}
