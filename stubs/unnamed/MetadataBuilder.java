package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for Media3's MediaMetadata.Builder under its renamed name. */
public final class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public Uri artworkUri;
    public Bundle extras;
}
