package unnamed;

/** Stand-in for Compose's CircleShape under this renamed name: a. */
public final class Modifiers {
    public static final RoundedShape a = new RoundedShape(50.0F);
}
