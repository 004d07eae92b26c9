package unnamed;

/** Stand-in for Compose's updateChangedFlags (renamed): v. */
public final class rh1 {
    public static int v(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
