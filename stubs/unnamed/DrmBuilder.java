package unnamed;

/** Stand-in for Media3's MediaItem.DrmConfiguration.Builder under the field names the MV feed reads: no scheme, no licence server. */
public final class DrmBuilder extends DrmConfigBuilder {
    public java.util.UUID scheme;
}
