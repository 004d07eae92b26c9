package unnamed;

/** Stand-in for Media3's TrackGroup under its renamed name: how many tracks it has. */
public final class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
