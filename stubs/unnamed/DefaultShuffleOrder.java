package unnamed;

/** Stand-in for Media3's ShuffleOrder.DefaultShuffleOrder: no items shuffled yet. */
public final class DefaultShuffleOrder {
}
