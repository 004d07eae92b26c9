package unnamed;

/** Stand-in for Compose's BoxChildDataNode: a box child's own alignment. */
public final class BoxChildData {
    public PlacementAlignment alignment;
}
