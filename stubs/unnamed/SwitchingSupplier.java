package unnamed;

/**
 * Stand-in for Guava's supplier helpers (merged, picked by kind). Kind 6 is the marker that a
 * memoized value was computed; asking it for a value is an error.
 */
public final class SwitchingSupplier implements ValueSupplier {
    public SwitchingSupplier(byte kind) {
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
