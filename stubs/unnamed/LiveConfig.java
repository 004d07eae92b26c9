package unnamed;

/** Stand-in for Media3's MediaItem.LiveConfiguration under its renamed name. */
public class LiveConfig {
    public LiveConfig(LiveConfigBuilder builder) {
    }
}
