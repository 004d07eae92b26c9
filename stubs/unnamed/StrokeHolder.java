package unnamed;

/** Compose's Stroke under the name the ring drawing uses. */
public final class StrokeHolder extends Stroke {
    public StrokeHolder(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
