package unnamed;

/** Stand-in for Compose's updateChangedFlags: keeps the flags a rerun passes, with the force bit as given. */
public final class RecomposeFlags {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
