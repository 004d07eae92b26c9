package unnamed;

/**
 * Stand-in for Compose's clip, fillMaxWidth, size, height and vertical padding modifiers, also under
 * the renamed names MusicDownloadContent and the update dialog call (d Arrangement.Start, e
 * Arrangement.Top, A size, h and fillFraction fillMaxWidth, m height, c clip, paddingVertical).
 */
public final class SizeModifiers {
    public static final Spacing d = Layouts.arrangementStart, e = Layouts.arrangementTop;

    /** clip to the shape (the search rows' withShape). */
    public static Modifier withShape(Modifier m, Object shape) {
        return clip(m, shape);
    }

    public static Modifier A(Modifier m, float size) {
        return ModifierChain.with(m, "size", size);
    }

    public static Modifier h(Modifier m, float fraction) {
        return fillMaxWidth(m, fraction);
    }

    public static Modifier m(Modifier m, float height) {
        return ModifierChain.with(m, "height", height);
    }

    public static Modifier c(Modifier m, Object shape) {
        return clip(m, shape);
    }

    public static Modifier fillFraction(Modifier m, float fraction) {
        return fillMaxWidth(m, fraction);
    }

    public static Modifier paddingVertical(Modifier m, float vertical) {
        return Paddings.paddingSymmetric(m, 0.0F, vertical);
    }

    public static Modifier clip(Modifier m, Object shape) {
        return ModifierChain.with(m, "clip", shape);
    }

    public static Modifier fillMaxWidth(Modifier m, float fraction) {
        return ModifierChain.with(m, "fillMaxWidth", fraction);
    }
}
