package unnamed;

/** Stand-in for Compose's Dp equality (Dp.equals on two raw values). */
public final class DpValues {
    private DpValues() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
