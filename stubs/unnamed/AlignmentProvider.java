package unnamed;

/** Stand-in for Compose's rowMeasurePolicy under this renamed name. */
public final class AlignmentProvider {
    public static LayoutPolicy a(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new LayoutPolicy("Row");
    }
}
