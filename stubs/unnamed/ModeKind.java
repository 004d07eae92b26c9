package unnamed;

/** Stand-in for a library enum switched on by ordinal (renamed). */
public enum ModeKind {
    FIRST, SECOND
}
