package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for Kotlin's range helpers and Guava's Preconditions under the name the code calls. */
public final class Preconditions {
    private Preconditions() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Object checkNotNull(Object reference, Object errorMessage) {
        return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String template, long arg) {
        com.google.common.base.Preconditions.checkArgument(expression, template, arg);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's until-inclusive range start..end. */
    public static IndexRange rangeOf(int start, int end) {
        return new IndexRange(start, end);
    }

    /** Compose's mutableStateOf under this name. */
    public static ValueState createState(Object value) {
        return new ValueState(value);
    }

    /** Compose's mutableStateOf(value). */
    public static ObservableState newState(Object value) {
        return new ObservableState(value);
    }
}
