package unnamed;

/** Stand-in for Compose's ColumnMeasurePolicy. */
public interface ColumnPolicy {
}
