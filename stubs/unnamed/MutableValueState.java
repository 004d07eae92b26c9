package unnamed;

/** Stand-in for Compose's MutableState under the name MutableValueState: SnapshotState is one. */
public interface MutableValueState extends MutableValue {
}
