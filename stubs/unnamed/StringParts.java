package unnamed;

/** Stand-in for Kotlin's string-template concatenation: text, a number, text. */
public final class StringParts {
    private StringParts() {
    }

    public static String concat(String head, int value, String tail) {
        return head + value + tail;
    }
}
