package unnamed;

/** Stand-in for a renamed Media3 callback bound to a binary holder. */
public final class HolderCallback {
    public HolderCallback(BinaryHolder holder) {
    }
}
