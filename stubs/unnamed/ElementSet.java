package unnamed;

/** Stand-in for Kotlin's CoroutineContext (renamed): a set of keyed elements. */
public interface ElementSet {
}
