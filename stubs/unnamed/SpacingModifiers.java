package unnamed;

/** Stand-in for Compose's padding modifiers under the renamed names the download pages call: I symmetric, J per edge (masked), H symmetric. */
public final class SpacingModifiers {
    public static Modifier I(Modifier m, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetricMasked(m, horizontal, vertical, mask);
    }

    public static Modifier J(Modifier m, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdgesMasked(m, start, top, end, bottom, mask);
    }

    public static Modifier H(Modifier m, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(m, horizontal, vertical);
    }
}
