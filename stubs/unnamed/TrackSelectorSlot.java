package unnamed;

/** Stand-in for a renamed Media3 track-selector holder of a kind. */
public final class TrackSelectorSlot {
    public TrackSelectorSlot(byte kind) {
    }
}
