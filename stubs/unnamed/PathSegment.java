package unnamed;

/**
 * Stand-in for Compose's PathNode: a path command. The constructor takes Kotlin's defaults mask
 * for (isCurve, isQuad): bit 1 set leaves isCurve false, bit 2 leaves isQuad false.
 */
public abstract class PathSegment {
    public final boolean isCurve, isQuad;

    public PathSegment(int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0;
        this.isQuad = (defaultsMask & 2) == 0;
    }
}
