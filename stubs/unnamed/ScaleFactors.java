package unnamed;

/** Stand-in for Compose's ScaleFactor packing: the flags word of a packed pair. */
public final class ScaleFactors {
    public static final int FLAGS = 0;

    private ScaleFactors() {
    }
}
