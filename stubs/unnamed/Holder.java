package unnamed;

/** Stand-in for a renamed Media3 listener-set event holder. */
public final class Holder {
}
