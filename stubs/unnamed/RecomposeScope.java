package unnamed;

/** Stand-in for Compose's RecomposeScope as endRestartGroup hands it back: d is the block that recomposes the group. */
public final class RecomposeScope {
    public Object d;
}
