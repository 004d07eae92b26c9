package unnamed;

/** Stand-in for a renamed Media3 handle on an open playback session. */
public final class SessionHandle {
}
