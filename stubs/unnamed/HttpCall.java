package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp's RealCall under its renamed name. */
public final class HttpCall {
    private final HttpClient client;
    private final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    private okhttp3.Call call;

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call().execute());
    }

    /** Cancels the call, the one running or the one still to run. */
    public void cancel() {
        call().cancel();
    }

    private synchronized okhttp3.Call call() {
        if (call == null) call = client.client.newCall(request.request);
        return call;
    }
}
