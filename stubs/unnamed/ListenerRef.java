package unnamed;

/** Stand-in for a renamed Media3 listener reference: the renderer state it points at. */
public final class ListenerRef {
    public final Object target;

    public ListenerRef(Object target) {
        this.target = target;
    }
}
