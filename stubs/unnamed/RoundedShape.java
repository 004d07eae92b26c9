package unnamed;

/** Stand-in for Compose's RoundedCornerShape. */
public final class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
