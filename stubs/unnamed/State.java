package unnamed;

/** Stand-in for Compose's State (read only) under another name: a dc3; StateCell and so SnapshotState implement it. */
public interface State extends dc3 {
    Object getValue();
}
