package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's startsWith/endsWith: hands on to kotlin-stdlib. */
public final class StringEnds {
    private StringEnds() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
