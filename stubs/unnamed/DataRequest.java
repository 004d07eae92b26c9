package unnamed;

import android.net.Uri;

import java.util.Map;

/** Stand-in for Media3's DataSpec under its renamed name: what to open and how. */
public class DataRequest {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    /** -1 when the length is unknown. */
    public final long length;
    public final String key;
    public final int flags;

    /**
     * Unlike Media3, nothing is checked, and headers are kept as given rather than copied into an
     * unmodifiable map.
     */
    public DataRequest(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> headers,
                       long position, long length, String key, int flags) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = headers;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
