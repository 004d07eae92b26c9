package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Media3's MediaDrmCallbackException: the request, where it ended and why. */
public class KeyRequestException extends IOException {
    public KeyRequestException(DataSpec dataSpec, Uri uriAfterRedirects, Map responseHeaders, long bytesLoaded,
            Throwable cause) {
        super(cause);
    }
}
