package unnamed;

/** Stand-in for Compose's background modifier. */
public final class ColorModifiers {
    public static Modifier background(long color, Modifier m) {
        return ModifierChain.with(m, "background", color);
    }
}
