package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual under the name SongListItemsLambda calls. */
public final class EqualityChecks {
    public static boolean areEqual(Object a, Object b) {
        return CollectionUtils.areEqual(a, b);
    }
}
