package unnamed;

/**
 * Stand-in for OkHttp's Exchange.ResponseBodySource: the codec's body source, read through as is
 * (contentLength bytes expected, -1 when unknown).
 */
public final class SourceWrapper extends okio.ForwardingSource {
    public SourceWrapper(ConnectionHolder exchange, RawSource delegate, long contentLength, boolean unused) {
        super(delegate);
    }
}
