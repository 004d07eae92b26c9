package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for Media3's MediaMetadata under its renamed name: the fields the app sets and reads. */
public final class SongMetadata {
    public static final SongMetadata EMPTY = new SongMetadata(new MetadataBuilder());

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final Uri artworkUri;
    public final Bundle extras;

    public SongMetadata(MetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.artworkUri = builder.artworkUri;
        this.extras = builder.extras;
    }
}
