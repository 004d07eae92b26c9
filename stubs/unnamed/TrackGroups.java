package unnamed;

/** Stand-in for Media3's TrackGroupArray under its renamed name. */
public final class TrackGroups {
    public static final TrackGroups EMPTY = new TrackGroups(new TrackGroupInfo[0]);

    public TrackGroups(TrackGroupInfo[] groups) {
    }
}
