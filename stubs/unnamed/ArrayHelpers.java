package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's listOfNotNull under the name the code calls; hands on to kotlin-stdlib. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List<Object> listOfNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
