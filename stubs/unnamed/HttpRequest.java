package unnamed;

import okhttp3.Request;

/** Stand-in for OkHttp's Request under its renamed name: [url] is the request's HttpUrl. */
public class HttpRequest {
    public final Request request;
    public final Object url;

    public HttpRequest(RequestBuilder builder) {
        this(builder.builder.build());
    }

    HttpRequest(Request request) {
        this.request = request;
        this.url = new HttpUrl(request.url().toString());
    }
}
