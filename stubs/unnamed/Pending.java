package unnamed;

/** Stand-in for a renamed Media3 pending renderer operation guarded by its monitor. */
public final class Pending {
    public final Object monitor = new Object();
    public Object holder;
}
