package unnamed;

import android.net.Uri;

import java.util.List;

/** Stand-in for Media3's MediaItem.LocalConfiguration under its renamed name. */
public class PlaybackConfig {
    public final Uri uri;

    /**
     * Keeps only the uri, unlike Media3's LocalConfiguration, which also keeps each other argument
     * as a field.
     */
    public PlaybackConfig(Uri uri, String mimeType, DrmConfig drm, Object adsConfiguration, List streamKeys,
                          String customCacheKey, List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
    }
}
