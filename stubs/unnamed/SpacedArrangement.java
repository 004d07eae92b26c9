package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy under this name: a Spacing. */
public final class SpacedArrangement extends Spacing {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
