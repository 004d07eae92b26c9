package unnamed;

/** Stand-in for Compose's sp unit: the value as a TextUnit (here the plain number). */
public final class TextUnits {
    public static long sp(int value) {
        return value;
    }
}
