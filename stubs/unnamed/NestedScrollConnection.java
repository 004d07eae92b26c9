package unnamed;

/**
 * Stand-in for Compose's NestedScrollConnection: q0 takes scroll before the child, D0
 * (suspending, continuation last) the velocity left after a fling.
 */
public interface NestedScrollConnection {
    long q0(int source, long consumed, long available);

    Object D0(long consumed, long available, z40 continuation);
}
