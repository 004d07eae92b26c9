package unnamed;

/** Stand-in for the owner of Guava's navigable key set (renamed); it declares nothing called. */
public interface NavigableOwner {
}
