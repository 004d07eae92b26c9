package unnamed;

/** Stand-in for Compose's CompositionLocalMap. */
public interface CompositionLocalMap {
    /** The empty map. */
    CompositionLocalMap EMPTY = new LocalsMap(null, null, null);

    /** Whether the map provides the local. */
    default boolean containsKey(Object local) { return false; }

    /** The map with the local bound to the value holder. */
    default CompositionLocalMap putValue(Object local, Object holder) { return this; }
}
