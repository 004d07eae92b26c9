package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics (renamed): hands on to kotlin.jvm.internal.Intrinsics. */
public final class zx {
    private zx() {
    }

    public static boolean j(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Kotlin's listOf of one element. */
    public static java.util.List L(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** Kotlin's listOf over an array. */
    public static java.util.List M(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** alpha. */
    public static bz1 i(Modifier m, float alpha) {
        return ModifierChain.with(m, "alpha", alpha);
    }
}
