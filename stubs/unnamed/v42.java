package unnamed;

/**
 * Stand-in for Compose's NestedScrollConnection (renamed): q0 takes scroll before the child, D0
 * (suspending, continuation last) the velocity left after a fling.
 */
public interface v42 {
    long q0(int source, long consumed, long available);

    Object D0(long consumed, long available, z40 continuation);
}
