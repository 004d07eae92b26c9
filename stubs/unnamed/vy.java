package unnamed;

/** Stand-in for Compose's ColumnMeasurePolicy (renamed). */
public interface vy {
}
