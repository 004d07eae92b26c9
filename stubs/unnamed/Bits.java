package unnamed;

/** Stand-in for a renamed collection internal: a bit-flag set of a given count. */
public interface Bits {
    int size();
}
