package unnamed;

/** Stand-in for Compose's Composer.Empty: the marker a slot holds before anything is remembered. */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new ta((byte) 0);

    private ComposerConstants() {
    }
}
