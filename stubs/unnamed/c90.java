package unnamed;

/** Stand-in for a library function value (renamed): a gives its result. */
public interface c90 {
    Object a();
}
