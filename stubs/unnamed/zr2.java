package unnamed;

/** Stand-in for Compose's RecomposeScope (renamed) as endRestartGroup hands it back: d is the block that recomposes the group. */
public final class zr2 {
    public Object d;
}
