package unnamed;

/** Stand-in for Material 3's ShapeDefaults: rounded corners of 4, 8, 12, 16, 20, 28, 32 and 48 dp. */
public final class ShapeDefaults {
    public static final RoundedShape extraSmall = new RoundedShape(4f), small = new RoundedShape(8f),
            medium = new RoundedShape(12f), large = new RoundedShape(16f), largeIncreased = new RoundedShape(20f),
            extraLarge = new RoundedShape(28f), extralargeIncreased = new RoundedShape(32f),
            extraExtraLarge = new RoundedShape(48f);

    private ShapeDefaults() {
    }
}
