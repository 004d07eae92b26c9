package unnamed;

/** Stand-in for Media3's audio TrackInfo under its renamed name: one track of a group and its support. */
public final class TrackEntry {
    public TrackEntry(int groupIndex, TrackGroupInfo group, int trackIndex, SelectionParams params, int support,
                      boolean isLive, SelectionCheck check, int level) {
    }
}
