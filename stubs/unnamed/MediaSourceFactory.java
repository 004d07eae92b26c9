package unnamed;

/** Stand-in for Media3's MediaSource.Factory. */
public class MediaSourceFactory {
}
