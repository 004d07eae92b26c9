package unnamed;

/** Stand-in for a renamed Media3 options builder; it sets nothing the code reads. */
public final class OptionsBuilder {
}
