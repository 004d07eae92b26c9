package unnamed;

/** Stand-in for a library marker interface (renamed); it declares nothing. */
public interface ak3 {
}
