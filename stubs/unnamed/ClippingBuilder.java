package unnamed;

/** Stand-in for Media3's MediaItem.ClippingConfiguration.Builder: the whole item, no clipping. */
public class ClippingBuilder {
}
