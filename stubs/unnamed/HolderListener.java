package unnamed;

/** Stand-in for a renamed Media3 listener of a binary holder. */
public interface HolderListener {
}
