package unnamed;

import okhttp3.Response;

/** Stand-in for OkHttp's Response under its renamed name; [request] is the one that got the answer. */
public final class HttpResponse extends HttpResponseHandle {
    private final Response response;

    HttpResponse(Response response) {
        super(response.headers(), new HttpRequest(response.request()),
                response.body() == null ? null : new ResponseBody(response.body()), response.code(), response.isSuccessful());
        this.response = response;
    }

    @Override
    public void close() {
        response.close();
    }
}
