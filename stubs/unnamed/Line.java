package unnamed;

/** Stand-in for a text line type; it declares nothing the code calls. */
public final class Line {
}
