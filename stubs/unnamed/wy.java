package unnamed;

/** Stand-in for Compose's ColumnScope (renamed). */
public interface wy {
}
