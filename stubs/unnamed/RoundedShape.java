package unnamed;

/** Stand-in for Compose's RoundedCornerShape, a CornerBasedShape (renamed merged class: n is the bold font weight). */
public final class RoundedShape extends CornerBasedShape implements ScaleInfo {
    public static final Integer n = FontWeights.BOLD;
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
