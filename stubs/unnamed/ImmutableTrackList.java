package unnamed;

/** Stand-in for Guava's ImmutableList of track infos under its renamed name. */
public final class ImmutableTrackList extends ItemList {
    public ImmutableTrackList(Object[] items) {
        super(items);
    }
}
