package unnamed;

/**
 * Stand-in for Compose's ScrollingLogic: a the scrollable state, i whether a fling is
 * running; g/h convert an offset to and from its axis value, d reverses it when needed. a(velocity,
 * frame) flings; no fling behaviour is installed here, so the whole velocity is left over.
 */
public final class ScrollingLogic implements in3 {
    public final ScrollTarget a;
    public final boolean horizontal;
    public final boolean reverse;
    public boolean i;
    /** k: the scope of the running scroll, l: the scroll scope a scroll block runs in. */
    public d03 k;
    public Object l;

    public ScrollingLogic(ScrollTarget a, boolean horizontal, boolean reverse) {
        this.a = a;
        this.horizontal = horizontal;
        this.reverse = reverse;
    }

    public Object a(long velocity, Object continuation) {
        return new Velocity(velocity);
    }

    public float g(long offset) {
        return Float.intBitsToFloat((int) (horizontal ? offset >> 32 : offset));
    }

    public float d(float value) {
        return reverse ? -value : value;
    }

    public long h(float value) {
        return horizontal ? Velocity.pack(value, 0f) : Velocity.pack(0f, value);
    }

    /** Compose's ScrollableState: a() is whether scrolling is in progress, e dispatches a delta. */
    public interface ScrollTarget {
        boolean a();

        float e(float delta);
    }
}
