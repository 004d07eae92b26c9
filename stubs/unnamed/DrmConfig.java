package unnamed;

import android.net.Uri;

import java.util.UUID;

/** Stand-in for Media3's MediaItem.DrmConfiguration under its renamed name. */
public class DrmConfig {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfig(DrmConfigBuilder builder) {
        this.scheme = builder.schemeUuid;
        this.licenseUri = builder.licenseUri;
    }
}
