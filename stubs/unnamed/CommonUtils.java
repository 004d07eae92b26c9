package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for Kotlin's range helpers under the renamed name the code calls. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** coerceIn. */
    public static Integer clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Media3's Assertions.checkArgument. */
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
