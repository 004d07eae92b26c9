package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's EmptyList: hands on kotlin-stdlib's empty list. */
public final class NoElementsList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
