package unnamed;

/** Stand-in for Compose's ContentScale: the scale factors (packed x and y) for a source in a destination size. */
public interface ScaleStrategy {
    long computeScale(long srcSize, long dstSize);
}
