package unnamed;

/** Stand-in for Media3's Assertions under its renamed name. */
public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
