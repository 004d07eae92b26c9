package unnamed;

/** Stand-in for Media3's Assertions.checkArgument under yet another renamed name. */
public final class RuntimeHelpers {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
