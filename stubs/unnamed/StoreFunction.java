package unnamed;

/** Stand-in for DataStore's internal function object, one body per kind. */
public final class StoreFunction implements StateFunction {
    public StoreFunction(byte kind) {
    }
}
