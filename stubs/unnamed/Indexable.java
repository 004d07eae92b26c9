package unnamed;

/** Stand-in for a library item type; it declares nothing the code calls. */
public interface Indexable {
}
