package unnamed;

/** Stand-in for Compose's Composer.Empty: the marker a slot holds before anything is remembered. */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerConstants() {
    }
}
