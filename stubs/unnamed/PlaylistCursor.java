package unnamed;

/** Stand-in for Compose's IntState under the name the MV feed reads: value is its int value. */
public interface PlaylistCursor {
    int value();
}
