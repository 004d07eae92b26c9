package unnamed;

/** Stand-in for Media3's DefaultTrackSelector.Parameters under its renamed name. */
public final class SelectionParams {
}
