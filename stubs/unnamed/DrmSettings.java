package unnamed;

/** Stand-in for Media3's MediaItem.DrmConfiguration under another name: a DrmConfig. */
public final class DrmSettings extends DrmConfig {
    public DrmSettings(DrmBuilder builder) {
        super(builder);
    }
}
