package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp's ResponseBody under its renamed name. */
public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long contentLength() {
        return body.contentLength();
    }

    public String string() throws IOException {
        return body.string();
    }
}
