package unnamed;

/** Stand-in for Compose's Composer.Empty under the name SongListItemsLambda compares with. */
public final class ComposerValues {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;
}
