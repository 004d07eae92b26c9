package unnamed;

/** Stand-in for a Compose scroll type (renamed); it declares nothing the code calls. */
public interface in3 {
}
