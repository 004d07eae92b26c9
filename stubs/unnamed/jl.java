package unnamed;

/** Stand-in for Compose's Alignment constants and size modifiers (renamed): e is Start, A is height. */
public final class jl {
    public static final fg e = new fg((byte) 0);

    public static bz1 A(Modifier m, float height) {
        return ModifierChain.with(m, "height", height);
    }
}
