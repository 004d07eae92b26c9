package unnamed;

/** Stand-in for Compose's Alignment constants and size modifiers (renamed): e is Start, A is height. */
public final class jl {
    public static final fg e = new fg((byte) 0);

    public static Modifier A(Modifier m, float height) {
        return ModifierChain.with(m, "height", height);
    }

    /** Arrangement.Start. */
    public static final Object d = Layouts.arrangementStart;
    /** fillMaxSize. */
    public static final eu0 r = new eu0(rf0.Both, 1.0F);

    /** clipToBounds. */
    public static Modifier d(Modifier m) {
        return ModifierChain.with(m, "clipToBounds", null);
    }

    /** clip to a shape. */
    public static Modifier c(Modifier m, Object shape) {
        return ModifierChain.with(m, "clip", shape);
    }

    /** fillMaxWidth. */
    public static Modifier h(Modifier m, float fraction) {
        return ModifierChain.with(m, "fillMaxWidth", fraction);
    }

    /** heightIn with its defaults mask. */
    public static Modifier n(Modifier m, float min, int mask) {
        return ModifierChain.with(m, "heightIn", min);
    }
}
