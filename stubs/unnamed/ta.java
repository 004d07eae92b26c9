package unnamed;

/** Stand-in for a small Compose marker object (renamed, chosen by kind); kind 0 is the composer's empty slot. */
public class ta extends EmptyMarker {
    public ta(byte kind) {
    }

    /** Brush.verticalGradient over the colours. */
    public static Object t(java.util.List colors) {
        return colors;
    }
}
