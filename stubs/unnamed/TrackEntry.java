package unnamed;

/** Stand-in for Media3's audio TrackInfo under its renamed name: one track of a group and its support. */
public final class TrackEntry {
    public final int groupIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;
    public final boolean isLive;
    public final SelectionCheck check;
    public final int level;

    public TrackEntry(int groupIndex, TrackGroupInfo group, int trackIndex, SelectionParams params, int support,
                      boolean isLive, SelectionCheck check, int level) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.isLive = isLive;
        this.check = check;
        this.level = level;
    }
}
