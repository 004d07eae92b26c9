package unnamed;

/** Stand-in for a renamed Media3 base of timed markers. */
public abstract class Marker {
}
