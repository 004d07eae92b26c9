package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's equality helper: hands on to Intrinsics.areEqual. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
