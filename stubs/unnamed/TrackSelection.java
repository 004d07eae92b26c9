package unnamed;

/** Stand-in for Media3's TrackSelectorResult under its renamed name. */
public final class TrackSelection {
}
