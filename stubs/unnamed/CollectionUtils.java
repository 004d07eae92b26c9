package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's collection and equality helpers under the renamed name the code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
