package unnamed;

/** Stand-in for Coil's MemoryCache.Key; it declares nothing the code calls. */
public final class MemoryCacheKey {
}
