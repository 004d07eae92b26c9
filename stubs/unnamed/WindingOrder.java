package unnamed;

/** Stand-in for Compose's PathDirection (winding order of a closed contour). */
public enum WindingOrder {
    CounterClockwise, Clockwise
}
