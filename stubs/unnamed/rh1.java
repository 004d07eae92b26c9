package unnamed;

/** Stand-in for Compose's updateChangedFlags (renamed): v. */
public final class rh1 {
    public static int v(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }

    /** Compose's invalidateMeasurement: nothing is measured here. */
    public static void o(ModifierNode node) {
    }
}
