package unnamed;

/** Stand-in for Compose's State under the name ListCountSupplier reads: a value (every State is one). */
public interface StoredValueSource {
    Object getValue();
}
