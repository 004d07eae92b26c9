package unnamed;

/** Stand-in for Compose's State (renamed): a value that composition reads. */
public interface dc3 extends StoredValueSource {
    Object getValue();
}
