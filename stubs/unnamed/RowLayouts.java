package unnamed;

/** Stand-in for Compose's Row measure policy under the name the update dialog calls. */
public final class RowLayouts {
    public static LayoutPolicy policy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }
}
