package unnamed;

/** Stand-in for a state-reading type the code casts on; it declares nothing. */
public interface ValueSource {
}
