package unnamed;

/** Stand-in for Media3's MediaItem.ClippingConfiguration under its renamed name. */
public class ClippingConfig {
    public ClippingConfig(ClippingBuilder builder) {
    }
}
