package unnamed;

/** Stand-in for Compose's State: a value that composition reads (read only); StateCell and so SnapshotState implement it. */
public interface State extends StoredValueSource {
    Object getValue();
}
