package unnamed;

/** Stand-in for a library cache entry (renamed); it declares nothing the code calls yet. */
public final class CacheEntry {
}
