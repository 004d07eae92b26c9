package unnamed;

/** Stand-in for Compose's clip and fillMaxWidth modifiers. */
public final class SizeModifiers {
    public static bz1 clip(Modifier m, Object shape) {
        return ModifierChain.with(m, "clip", shape);
    }

    public static bz1 fillMaxWidth(Modifier m, float fraction) {
        return ModifierChain.with(m, "fillMaxWidth", fraction);
    }
}
