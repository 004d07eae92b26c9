package unnamed;

/** Stand-in for a merged renamed helper class: Compose's Alignment.Start (START) and size modifiers (height, heightIn, fillMaxSize, clipToBounds). */
public final class jl {
    public static final fg START = new fg((byte) 0);

    public static Modifier height(Modifier m, float height) {
        return ModifierChain.with(m, "height", height);
    }

    /** fillMaxSize. */
    public static final eu0 FILL_MAX_SIZE = new eu0(rf0.Both, 1.0F);

    public static Modifier clipToBounds(Modifier m) {
        return ModifierChain.with(m, "clipToBounds", null);
    }

    /** heightIn with its defaults mask. */
    public static Modifier heightIn(Modifier m, float min, int mask) {
        return ModifierChain.with(m, "heightIn", min);
    }
}
