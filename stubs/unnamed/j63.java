package unnamed;

/** Stand-in for Media3's ShuffleOrder.DefaultShuffleOrder under its renamed name: no items shuffled yet. */
public final class j63 {
    public final int[] shuffled;

    public j63() {
        this.shuffled = new int[0];
    }
}
