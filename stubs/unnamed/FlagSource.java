package unnamed;

/** Stand-in for a library flag-owner type; it declares nothing the code calls. */
public interface FlagSource {
}
