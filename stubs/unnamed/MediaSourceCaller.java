package unnamed;

/** Stand-in for Media3's MediaSourceCaller, bound to the playlist. */
public final class MediaSourceCaller {
    public MediaSourceCaller(MediaSourceList owner) {
    }
}
