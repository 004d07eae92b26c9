package unnamed;

/** Stand-in for Compose's DrawTransform of a DrawContext (asDrawTransform): owner is the context. */
public final class DrawContextHolder {
    public final Object owner;

    public DrawContextHolder(Object owner) {
        this.owner = owner;
    }
}
