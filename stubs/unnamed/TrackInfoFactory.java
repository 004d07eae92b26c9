package unnamed;

/** Stand-in for Media3's TrackSelector's track-info factory under its renamed name. */
public interface TrackInfoFactory {
    ImmutableTrackList create(int groupIndex, TrackGroupInfo group, int[] supports);
}
