package unnamed;

/** Stand-in for Compose's PathNode: a path command; flags bit 1 marks a curve, bit 2 a quad. */
public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
