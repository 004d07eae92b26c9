package unnamed;

/** Stand-in for a library initial-value function (renamed): gives the int it captured. */
public final class db1 implements rz0 {
    public final int value;

    public db1(int value) {
        this.value = value;
    }

    @Override
    public Object b() {
        return value;
    }
}
