package unnamed;

/** Stand-in for Compose's Composer.Empty under the name SongItemLambda compares with. */
public final class Sentinels {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;
}
