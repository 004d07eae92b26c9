package unnamed;

/** Stand-in for Compose's State (read only); StateCell and so SnapshotState implement it. */
public interface State {
    Object getValue();
}
