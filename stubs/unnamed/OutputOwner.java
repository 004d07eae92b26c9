package unnamed;

/** Stand-in for a renamed Media3 video output owner: its current entry and listener. */
public final class OutputOwner {
    public OutputEntry current;
    public ListenerRef listener;
}
