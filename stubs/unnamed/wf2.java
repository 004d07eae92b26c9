package unnamed;

/** Stand-in for Compose's CompositionLocalMap under its renamed name. */
public interface wf2 {
    /** The empty map. */
    wf2 m = new LocalsMap(null, null, null);

    /** Whether the map provides the local. */
    default boolean containsKey(Object local) { return false; }

    /** The map with the local bound to the value holder. */
    default wf2 b(Object local, Object holder) { return this; }
}
