package unnamed;

/** Stand-in for Compose's rowMeasurePolicy (renamed). */
public final class wx2 {
    public static LayoutPolicy a(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new LayoutPolicy("Row");
    }
}
