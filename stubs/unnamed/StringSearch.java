package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's contains/indexOf/lastIndexOf: hands on to kotlin-stdlib (the int after the
 * start index is the defaults mask: ignoreCase stays false).
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(String text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int lastIndexOf(String text, char c, int startIndex, int defaultsMask) {
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }
}
