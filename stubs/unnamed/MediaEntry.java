package unnamed;

/** Stand-in for Media3's MediaItem under its renamed name: id, playback configuration, metadata. */
public class MediaEntry {
    public static final MediaEntry EMPTY = new MediaEntry("", new ClippingConfig(new ClippingBuilder()), null,
            new LiveConfig(new LiveConfigBuilder()), SongMetadata.EMPTY, RequestInfo.EMPTY);

    public final String mediaId;
    /** Null for an item without a URI. */
    public final PlaybackConfig localConfiguration;
    public final SongMetadata metadata;

    public MediaEntry(String mediaId, ClippingConfig clipping, PlaybackConfig localConfiguration, LiveConfig live,
                      SongMetadata metadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.metadata = metadata;
    }
}
