package unnamed;

/** Stand-in for Compose's RoundedCornerShape (renamed merged class: n is the bold font weight). */
public final class RoundedShape implements ScaleInfo {
    public static final Integer n = FontWeights.BOLD;
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
