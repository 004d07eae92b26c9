package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's array helpers: hands on to kotlin-stdlib. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static ArrayList listOfNotNull(Object[] items) {
        return new ArrayList(ArraysKt.filterNotNull(items));
    }
}
