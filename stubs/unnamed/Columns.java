/*
 * Both methods return a new policy labelled Column and ignore the arrangement and alignment,
 * unlike Compose, whose column measure policy places children by them.
 */
package unnamed;

/** Stand-in for Compose's Column measure policy. */
public final class Columns {
    public static LayoutPolicy columnPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new LayoutPolicy("Column");
    }

    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new LayoutPolicy("Column");
    }
}
