package unnamed;

/** Stand-in for OkHttp's Response as the exchange reads it: its headers. */
public class HttpResponseHandle {
    public final okhttp3.Headers headers;

    public HttpResponseHandle(okhttp3.Headers headers) {
        this.headers = headers;
    }
}
