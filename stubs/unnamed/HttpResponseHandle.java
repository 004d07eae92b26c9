package unnamed;

import java.io.Closeable;

/**
 * Stand-in for OkHttp's Response under the name the exchange and the file download read it by:
 * its headers; a received answer (HttpResponse) also has its request, body, code and success, and
 * close releases it.
 */
public class HttpResponseHandle implements Closeable {
    public final okhttp3.Headers headers;
    public final HttpRequest request;
    public final ResponseBody body;
    public final int code;
    public final boolean successful;

    HttpResponseHandle(okhttp3.Headers headers, HttpRequest request, ResponseBody body, int code, boolean successful) {
        this.headers = headers;
        this.request = request;
        this.body = body;
        this.code = code;
        this.successful = successful;
    }

    @Override
    public void close() {
    }
}
