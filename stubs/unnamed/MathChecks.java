package unnamed;

/** Stand-in for Media3's Assertions.checkArgument under another renamed name. */
public final class MathChecks {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
