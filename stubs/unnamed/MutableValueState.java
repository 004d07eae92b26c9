package unnamed;

/** Stand-in for Compose's MutableState under the name MutableValueState: SnapshotState is one (also the animation loop's ObservableValue). */
public interface MutableValueState extends MutableValue, ObservableValue<Object> {
}
