package unnamed;

/** Stand-in for Media3's MediaItem.LiveConfiguration.Builder: unset targets. */
public class LiveConfigBuilder {
}
