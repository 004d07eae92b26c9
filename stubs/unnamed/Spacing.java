package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy: a gap between children, with the alignment of the rest. */
public class Spacing {
    public Spacing(float space, boolean rtlMirror, Object alignment) {
    }
}
