package unnamed;

/** Stand-in for Media3's ShuffleOrder.DefaultShuffleOrder under its renamed name: no items shuffled yet. */
public final class j63 {
}
