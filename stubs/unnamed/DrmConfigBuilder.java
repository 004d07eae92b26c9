package unnamed;

import android.net.Uri;

import java.util.UUID;

/** Stand-in for Media3's MediaItem.DrmConfiguration.Builder: no scheme, no licence server. */
public class DrmConfigBuilder {
    public UUID schemeUuid;
    public Uri licenseUri;
}
