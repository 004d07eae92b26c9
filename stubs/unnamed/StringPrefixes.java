package unnamed;

/** Stand-in for Kotlin's String.startsWith under another name; hands on to StringChecks. */
public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringChecks.startsWith(text, prefix, ignoreCase);
    }
}
