package unnamed;

/** Stand-in for a library holder type (renamed); it declares nothing the code calls. */
public interface eb1 {
}
