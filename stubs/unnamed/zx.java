package unnamed;

/** Stand-in for Compose's alpha modifier (renamed): i draws the modified content at the alpha. */
public final class zx {
    private zx() {
    }

    /** alpha. */
    public static Modifier i(Modifier m, float alpha) {
        return ModifierChain.with(m, "alpha", alpha);
    }
}
