package unnamed;

/** Stand-in for Compose's MeasurePolicy, one class under each policy name: which layout a node is (Box, Row, Column, lazy list). */
public final class LayoutPolicy implements ColumnPolicy, RowPolicy, MeasurePolicy, LayoutMeasurePolicy {
    public static final LayoutPolicy DEFAULT = new LayoutPolicy("Layout");
    public final String name;

    public LayoutPolicy(String name) {
        this.name = name;
    }
}
