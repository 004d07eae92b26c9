package unnamed;

/** Stand-in for Compose's materializeModifier (renamed). */
public final class eu1 {
    public static bz1 S(UiComposer composer, Modifier m) {
        return (bz1) m;
    }

    /** Compose's requireLayoutNode for a modifier node. */
    public static TextLayoutNode c0(ModifierNode node) {
        return TextLayoutNode.of(node);
    }
}
