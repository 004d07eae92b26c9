package unnamed;

/** Stand-in for Media3's MediaItem.ClippingProperties under the name the MV feed builds: a ClippingConfig. */
public final class ClippingSettings extends ClippingConfig {
    public ClippingSettings(ClippingBuilder builder) {
        super(builder);
    }
}
