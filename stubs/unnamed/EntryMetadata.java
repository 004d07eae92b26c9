package unnamed;

/** Stand-in for Media3's MediaMetadata.EMPTY under another name: SongMetadata's. */
public final class EntryMetadata {
    public static final SongMetadata EMPTY = SongMetadata.EMPTY;
}
