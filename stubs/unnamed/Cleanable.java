package unnamed;

/** Stand-in for kotlinx.coroutines' removable-node contract. */
public interface Cleanable {
    boolean isCleaned();
}
