package unnamed;

/** Stand-in for Compose's State under the name ListCountSupplier reads: a value (every dc3 is one). */
public interface StoredValueSource {
    Object getValue();
}
