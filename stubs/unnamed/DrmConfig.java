package unnamed;

/** Stand-in for Media3's MediaItem.DrmConfiguration under its renamed name. */
public class DrmConfig {
    public DrmConfig(DrmConfigBuilder builder) {
    }
}
