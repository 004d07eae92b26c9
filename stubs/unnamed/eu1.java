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

    /** MutableStateFlow(value). */
    public static gc3 i(Object value) {
        return new gc3(value);
    }

    /** Compose's Float converter under this name. */
    public static final b63 q = MathUtils.q;

    /** launch and async of a renamed block; these blocks carry no body here, so nothing is started. */
    public static Object N(i60 scope, Object context, Object block, int mask) {
        return null;
    }

    public static Object u(i60 scope, Object context, Object block, int mask) {
        return null;
    }
}
