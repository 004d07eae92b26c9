package unnamed;

/** Stand-in for Media3's Assertions under a renamed name: B is checkState. */
public final class gh1 {
    public static void B(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
