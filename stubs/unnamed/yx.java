package unnamed;

/** Stand-in for Kotlin's collection helpers (renamed): i0 is chunked. */
public final class yx {
    public static java.util.List i0(Iterable items, int size) {
        return kotlin.collections.CollectionsKt.chunked(items, size);
    }

    /** Kotlin's take. */
    public static java.util.List A0(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    /** Kotlin's contains. */
    public static boolean j0(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /** distinct: the items without repeats, in first-seen order. */
    public static java.util.List k0(Iterable items) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object item : items) set.add(item);
        return new java.util.ArrayList(set);
    }
}
