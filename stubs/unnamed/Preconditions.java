package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for Kotlin's range helpers under the name the code calls. */
public final class Preconditions {
    private Preconditions() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
