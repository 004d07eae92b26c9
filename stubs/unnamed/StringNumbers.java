package unnamed;

/** Stand-in for Kotlin's String.toLongOrNull (kotlin.text). */
public final class StringNumbers {
    private StringNumbers() {}

    public static Long toLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }
}
