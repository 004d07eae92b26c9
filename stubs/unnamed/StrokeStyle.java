package unnamed;

/** Compose's Stroke under the name RingAnimation and ArcIndicatorDrawer use. */
public final class StrokeStyle extends Stroke {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
