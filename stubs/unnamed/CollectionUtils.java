package unnamed;

/** Stand-in for Kotlin's collection helpers under the name the code calls. */
public final class CollectionUtils {
    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
