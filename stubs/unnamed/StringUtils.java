package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's string helpers under the name the code calls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
