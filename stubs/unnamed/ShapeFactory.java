package unnamed;

/** Stand-in for Compose's RoundedCornerShape factory. */
public final class ShapeFactory {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
