package unnamed;

/** Stand-in for Compose's Arrangement.SpacedAligned, what Arrangement.spacedBy makes. */
public final class SpacedAligned extends Spacing {
    public SpacedAligned(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
