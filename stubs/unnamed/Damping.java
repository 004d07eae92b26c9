package unnamed;

/** Stand-in for Kotlin's boxed Float under the name the animation helpers use: a comparable float value. */
public final class Damping implements Comparable<Damping> {
    public final float value;

    public Damping(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Damping other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Damping && Float.compare(((Damping) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
