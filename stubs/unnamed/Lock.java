package unnamed;

/** Stand-in for a library lock object (renamed); it declares nothing the code calls. */
public final class Lock {
}
