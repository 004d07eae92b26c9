package unnamed;

/** Stand-in for Guava's Supplier under the name the code calls. */
public interface ValueSupplier {
    Object get();
}
