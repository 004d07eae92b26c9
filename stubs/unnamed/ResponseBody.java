package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp's ResponseBody under its renamed name. */
public final class ResponseBody implements ResponseBody2 {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** An exchange's body: its content type (or null), length (-1 if unknown) and source. */
    public ResponseBody(String contentType, long contentLength, BufferedSourceWrapper source) {
        this(okhttp3.ResponseBody.Companion.create(source.source,
                contentType == null ? null : okhttp3.MediaType.parse(contentType), contentLength));
    }

    public long contentLength() {
        return body.contentLength();
    }

    public okio.BufferedSource source() {
        return body.source();
    }

    public String string() throws IOException {
        return body.string();
    }
}
