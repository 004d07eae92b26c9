package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's EmptyList under another renamed name, handing on to kotlin-stdlib. */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
