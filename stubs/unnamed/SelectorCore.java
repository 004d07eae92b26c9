package unnamed;

/** Stand-in for Media3's DefaultTrackSelector under its renamed name. */
public final class SelectorCore {
}
