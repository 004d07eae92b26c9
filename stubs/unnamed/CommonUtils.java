package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/** Stand-in for Kotlin's list builder, equality check, range helpers and Result.throwOnFailure under the name the code calls. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A text style resolved for a layout direction (resolveDefaults). */
    public static ResolvedStyle resolveStyle(ResolvedStyle style, Object layoutDirection) {
        return new ResolvedStyle(style.spanStyle, layoutDirection);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** coerceIn. */
    public static Integer clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Media3's Assertions.checkArgument. */
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** Compose's mutableStateOf under this name. */
    public static ValueState createState(Object value) {
        return Preconditions.createState(value);
    }

    /** Kotlin's Result.throwOnFailure under this name; hands on to ResultUtils. */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
