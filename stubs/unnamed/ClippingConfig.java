package unnamed;

/** Stand-in for Media3's MediaItem.ClippingConfiguration under its renamed name. */
public class ClippingConfig {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingConfig(ClippingBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
