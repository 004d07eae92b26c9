package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's EmptyList under its renamed name, handing on to kotlin-stdlib. */
public final class EmptyItemList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
