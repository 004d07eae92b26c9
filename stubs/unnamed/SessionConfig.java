package unnamed;

/** Stand-in for a renamed Media3 playback-session configuration. */
public final class SessionConfig {
}
