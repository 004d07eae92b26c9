package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's List.getOrNull under the name the code calls; hands on to kotlin-stdlib. */
public final class ListsKt {
    private ListsKt() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
