package unnamed;

/** Stand-in for Kotlin's CoroutineContext.Key (renamed). */
public interface ElementKey {
}
