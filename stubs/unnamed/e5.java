package unnamed;

/** Stand-in for Compose's Alignment constants (renamed): the nine box alignments and the arrangements. */
public final class e5 {
    public static final PlacementAlignment k = new PlacementAlignment(-1, -1), l = new PlacementAlignment(0, -1),
            m = new PlacementAlignment(1, -1), n = new PlacementAlignment(-1, 0), o = new PlacementAlignment(0, 0),
            p = new PlacementAlignment(1, 0), q = new PlacementAlignment(-1, 1), r = new PlacementAlignment(0, 1),
            s = new PlacementAlignment(1, 1);

    /** Arrangement.Top (w) and Alignment.Top (t). */
    public static final tm w = new tm();
    public static final BiasAlignment t = new BiasAlignment("Top");
    /** Alignment.CenterVertically (u) and Alignment.CenterHorizontally (x). */
    public static final BiasAlignment u = new BiasAlignment("CenterVertically"), x = new BiasAlignment("CenterHorizontally");

    private e5() {
    }
}
