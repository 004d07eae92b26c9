package unnamed;

/** Stand-in for a renamed Media3 source-creation context. */
public final class MediaInfo {
}
