package unnamed;

/** Stand-in for Kotlin's string helpers (renamed): d0 is substringBefore, R isBlank. */
public final class cd3 {
    public static String d0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /** trim. */
    public static CharSequence g0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** contains, with the case ignored when asked. */
    public static boolean H(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    /** isBlank. */
    public static boolean R(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
