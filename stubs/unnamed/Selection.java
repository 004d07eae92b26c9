package unnamed;

/** Stand-in for Compose's LayoutCoordinates under the name DeleteSongsContinuation casts to; f62 is one. */
public interface Selection {
}
