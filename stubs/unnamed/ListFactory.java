package unnamed;

/** Stand-in for Kotlin's listOf and index-overflow check under the name DonateScreen calls. */
public final class ListFactory {
    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
