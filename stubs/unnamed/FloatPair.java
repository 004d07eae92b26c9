package unnamed;

/** Stand-in for a renamed Media3 pair of floats. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
