package unnamed;

/** Stand-in for Compose's RowMeasurePolicy. */
public interface RowPolicy {
}
