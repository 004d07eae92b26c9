package unnamed;

/** Stand-in for Compose's updateChangedFlags under the names the text and item wrappers call. */
public final class ModifierNodeUtilsKt {
    /** invalidateMeasurement: nothing is measured here. */
    public static void invalidateMeasurement(ModifierNode node) {
    }

    public static int updateFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }

    /** Compose's content attached to a holder: the stand-in composes it in place. */
    public static void attachContent(ContentHolder holder, ComposableBlock content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
