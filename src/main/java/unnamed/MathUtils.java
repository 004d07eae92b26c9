package unnamed;

/** Colour packing and modifier helpers under the name the code calls. */
public final class MathUtils {
    /** A Compose sRGB colour value: the ARGB word in the high 32 bits. */
    public static long colorFromArgb(long argb) {
        return argb << 32;
    }

    public static bz1 materialize(UiComposer composer, Modifier m) {
        return (bz1) m;
    }
}
