package unnamed;

/** Stand-in for Media3's MediaItem.LiveConfiguration.Builder: unset targets. */
public class LiveConfigBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}
