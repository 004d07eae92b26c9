/*
 * Passes all eight arguments unchanged to PlaybackConfig.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/** Stand-in for Media3's MediaItem.LocalConfiguration under another name: a PlaybackConfig. */
public final class LocalSettings extends PlaybackConfig {
    public LocalSettings(Uri uri, String mimeType, DrmConfig drm, Object adsConfiguration, List streamKeys,
                         String customCacheKey, List subtitleConfigurations, long imageDurationMs) {
        super(uri, mimeType, drm, adsConfiguration, streamKeys, customCacheKey, subtitleConfigurations, imageDurationMs);
    }
}
