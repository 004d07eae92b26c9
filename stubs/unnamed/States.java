package unnamed;

/** Stand-in for Compose's mutableStateOf. */
public final class States {
    private States() {
    }

    public static SnapshotState mutableOf(Object value) {
        return new SnapshotState(value);
    }
}
