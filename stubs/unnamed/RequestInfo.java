package unnamed;

/** Stand-in for Media3's MediaItem.RequestMetadata: the empty request metadata. */
public class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
