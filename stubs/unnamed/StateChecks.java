package unnamed;

/** Stand-in for Media3's Assertions.checkState under its renamed name. */
public final class StateChecks {
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
