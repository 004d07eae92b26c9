package unnamed;

/** Stand-in for Media3's Format (renamed); it declares nothing the code calls. */
public class Format {
}
