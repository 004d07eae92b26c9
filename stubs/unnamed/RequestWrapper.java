package unnamed;

/** Stand-in for OkHttp's Request under the name the file download builds: an HttpRequest. */
public final class RequestWrapper extends HttpRequest {
    public RequestWrapper(RequestBuilder builder) {
        super(builder);
    }
}
