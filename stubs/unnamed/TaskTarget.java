package unnamed;

/** Stand-in for the library target object SongTask #8 hands to its two jobs; it declares nothing called. */
public interface TaskTarget {
}
