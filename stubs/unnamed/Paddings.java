package unnamed;

/** Stand-in for Compose's padding modifiers; the masked forms take a default for each side whose mask bit is set. */
public final class Paddings {
    public static Modifier paddingEdgesMasked(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierChain.with(m, "padding", new float[] {(mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom});
    }

    public static Modifier paddingSymmetricMasked(Modifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return ModifierChain.with(m, "padding", new float[] {horizontal, vertical, horizontal, vertical});
    }

    public static Modifier paddingAll(Modifier m, float all) {
        return paddingSymmetric(m, all, all);
    }
}
