package unnamed;

/** Stand-in for a Media3 value holder (renamed, merged, picked by kind): its data and k. */
public final class tv0 {
    public Object k;

    public tv0(byte kind) {
        this(null, kind);
    }

    public tv0(byte[] data, byte kind) {
    }
}
