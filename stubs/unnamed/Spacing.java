package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy: a gap between children, with the alignment of the rest. */
public class Spacing {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public Spacing(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
