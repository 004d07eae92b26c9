package unnamed;

/** Stand-in for Compose's Composer.Empty under the name the animation helpers read. */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private ComposerDefaults() {
    }
}
