package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy (renamed). */
public final class hg extends Spacing {
    public hg(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
