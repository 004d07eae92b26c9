package unnamed;

/** Stand-in for a renamed Media3 video output entry: the owner it belongs to. */
public final class OutputEntry {
    public final OutputOwner owner;

    public OutputEntry(OutputOwner owner) {
        this.owner = owner;
    }
}
