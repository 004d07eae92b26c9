package unnamed;

/** Stand-in for DataStore's internal function object, one body per kind. */
public final class StoreFunction implements StateFunction {
    public final byte kind;

    public StoreFunction(byte kind) {
        this.kind = kind;
    }
}
