package unnamed;

/** Stand-in for Compose's RoundedCornerShape, a CornerBasedShape (renamed merged class: n and PRIMARY are the bold font weight, SECONDARY the medium one). */
public final class RoundedShape extends CornerBasedShape implements ScaleInfo {
    public static final Integer n = FontWeights.BOLD, PRIMARY = FontWeights.BOLD, SECONDARY = FontWeights.MEDIUM;
    /** Corners not rounded (a rectangle). */
    public static final RoundedShape DEFAULT = new RoundedShape(0f);
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
