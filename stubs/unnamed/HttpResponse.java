package unnamed;

import java.io.Closeable;
import okhttp3.Headers;
import okhttp3.Response;

/** Stand-in for OkHttp's Response under its renamed name; [request] is the one that got the answer. */
public final class HttpResponse implements Closeable {
    private final Response response;
    public final HttpRequest request;
    public final Headers headers;
    public final ResponseBody body;
    public final int code;
    public final boolean successful;

    HttpResponse(Response response) {
        this.response = response;
        this.request = new HttpRequest(response.request());
        this.headers = response.headers();
        this.body = response.body() == null ? null : new ResponseBody(response.body());
        this.code = response.code();
        this.successful = response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
