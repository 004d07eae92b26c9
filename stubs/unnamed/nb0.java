package unnamed;

/** Stand-in for Media3's HTTP data source (renamed): cross-protocol redirects and its request properties. */
public final class nb0 implements c80 {
    public final boolean allowCrossProtocolRedirects;
    public final tv0 requestProperties;

    public nb0(boolean allowCrossProtocolRedirects, tv0 requestProperties) {
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.requestProperties = requestProperties;
    }
}
