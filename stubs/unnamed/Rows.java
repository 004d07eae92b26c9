package unnamed;

/** Stand-in for Compose's Row measure policy. */
public final class Rows {
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new LayoutPolicy("Row");
    }
}
