package unnamed;

/** Stand-in for a library content type; it declares nothing the code calls. */
public interface Content {
}
