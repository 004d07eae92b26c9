package unnamed;

/** Stand-in for Media3's MediaItem under its renamed name: id, playback configuration, metadata. */
public class MediaEntry {
    public static final MediaEntry EMPTY = new MediaEntry("", new ClippingConfig(new ClippingBuilder()), null,
            new LiveConfig(new LiveConfigBuilder()), SongMetadata.EMPTY, RequestInfo.EMPTY);

    public final String mediaId;
    public final ClippingConfig clippingConfiguration;
    /** Null for an item without a URI. */
    public final PlaybackConfig localConfiguration;
    public final LiveConfig liveConfiguration;
    public final SongMetadata metadata;
    public final RequestInfo requestMetadata;

    public MediaEntry(String mediaId, ClippingConfig clipping, PlaybackConfig localConfiguration, LiveConfig live,
                      SongMetadata metadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = live;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
