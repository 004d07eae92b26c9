package unnamed;

/** Stand-in for Kotlin's string template builder: prefix, number, suffix. */
public final class TextJoin {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
