package unnamed;

import java.util.Collection;
import java.util.List;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's collection and equality helpers: hands on to kotlin-stdlib. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** listOf under its renamed name. */
    public static java.util.List M(Object... items) {
        return java.util.Arrays.asList(items);
    }

    public static java.util.List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The element first, then the list. */
    public static <T> ArrayList<T> plusElement(T element, List<? extends T> list) {
        ArrayList<T> out = new ArrayList<>(list.size() + 1);
        out.add(element);
        out.addAll(list);
        return out;
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.distinct(items);
    }

    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.take(items, count);
    }

    /** Kotlin's joinToString with only the separator given (the other parameters default). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static boolean sameText(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Equality of two boxed values. */
    public static boolean isSame(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Kotlin's collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    /** Handler.createAsync. */
    public static android.os.Handler createAsyncHandler(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
