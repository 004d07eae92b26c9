package unnamed;

/** Stand-in for Kotlin's EmptySet (renamed): j, the empty set a selection starts from and ActionDispatcher kind 15 sets. */
public final class mm0 {
    public static final java.util.Set<Object> j = java.util.Collections.emptySet();
}
