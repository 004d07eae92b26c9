package unnamed;

/** Stand-in for Compose's columnMeasurePolicy under this renamed name. */
public final class RowMeasure {
    public static LayoutPolicy a(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new LayoutPolicy("Column");
    }
}
