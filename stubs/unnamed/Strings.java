package unnamed;

/** Stand-in for Kotlin's String.substringAfterLast(Char, String) (kotlin.text). */
public final class Strings {
    private Strings() {}

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing);
    }
}
