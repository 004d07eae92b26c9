package unnamed;

/** Stand-in for Kotlin's string helpers (renamed): d0 is substringBefore. */
public final class cd3 {
    public static String d0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }
}
