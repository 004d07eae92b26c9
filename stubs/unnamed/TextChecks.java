package unnamed;

/** Stand-in for Kotlin's isBlank under the name DonateScreen calls. */
public final class TextChecks {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
