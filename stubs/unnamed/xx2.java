package unnamed;

/** Stand-in for Compose's RowMeasurePolicy (renamed). */
public interface xx2 {
}
