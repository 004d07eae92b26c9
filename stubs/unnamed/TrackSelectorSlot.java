package unnamed;

/** Stand-in for a renamed Media3 track-selector holder of a kind. */
public final class TrackSelectorSlot {
    public final byte kind;

    public TrackSelectorSlot(byte kind) {
        this.kind = kind;
    }
}
