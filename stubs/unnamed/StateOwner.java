package unnamed;

/** Stand-in for the DataStore-internal owner a SharedStateHolder belongs to. */
public interface StateOwner {
}
