package unnamed;

/** Stand-in for Media3's MediaItem.LiveConfiguration under another name: a LiveConfig. */
public final class LiveSettings extends LiveConfig {
    public LiveSettings(LiveConfigBuilder builder) {
        super(builder);
    }
}
