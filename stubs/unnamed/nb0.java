package unnamed;

/** Stand-in for Media3's HTTP data source (renamed): cross-protocol redirects and its request properties. */
public final class nb0 implements c80 {
    public nb0(boolean allowCrossProtocolRedirects, tv0 requestProperties) {
    }
}
