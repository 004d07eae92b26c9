package unnamed;

/** Stand-in for Compose's updateChangedFlags under the names the text and item wrappers call. */
public final class ModifierNodeUtilsKt {
    /** invalidateMeasurement: nothing is measured here. */
    public static void invalidateMeasurement(ModifierNode node) {
    }

    public static int updateFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
