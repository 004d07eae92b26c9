package unnamed;

/** Stand-in for a library loader type; it declares nothing the code calls. */
public interface ContentLoader {
}
