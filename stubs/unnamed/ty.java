package unnamed;

/** Stand-in for Compose's columnMeasurePolicy (renamed). */
public final class ty {
    public static LayoutPolicy a(Object alignment, Object arrangement, UiComposer composer, int changed) {
        return new LayoutPolicy("Column");
    }
}
