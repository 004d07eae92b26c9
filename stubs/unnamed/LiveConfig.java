package unnamed;

/** Stand-in for Media3's MediaItem.LiveConfiguration under its renamed name. */
public class LiveConfig {
    public final long targetOffsetMs;

    public LiveConfig(LiveConfigBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }
}
