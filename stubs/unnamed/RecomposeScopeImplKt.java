package unnamed;

/** Stand-in for Compose's RecomposeScopeImplKt.updateChangedFlags. */
public final class RecomposeScopeImplKt {
    /**
     * Flags come back unchanged here, unlike Compose, which rewrites their changed bits.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
