package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Media3's DataSpec under the name the service uses; the fields are DataRequest's. */
public class DataSpec extends DataRequest {
    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> headers,
                    long position, long length, String key, int flags) {
        super(uri, uriPositionOffset, httpMethod, httpBody, headers, position, length, key, flags);
    }

    /** A GET of the whole resource with no extra headers. */
    public DataSpec(Uri uri) {
        this(uri, 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0);
    }

    public static DataSpec of(DataRequest request) {
        if (request instanceof DataSpec) return (DataSpec) request;
        return new DataSpec(request.uri, request.uriPositionOffset, request.httpMethod, request.httpBody,
                request.httpRequestHeaders, request.position, request.length, request.key, request.flags);
    }
}
