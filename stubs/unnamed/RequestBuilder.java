package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in for OkHttp's Request.Builder under its renamed name; hands on to okhttp3. */
public final class RequestBuilder {
    final Request.Builder builder = new Request.Builder();

    public RequestBuilder(byte kind) {}

    public RequestBuilder url(String url) { builder.url(url); return this; }

    public RequestBuilder get() { builder.get(); return this; }
    /** url and get under the names the file download calls. */
    public RequestBuilder setUrl(String url) { return url(url); }
    public RequestBuilder addDefaults() { return get(); }

    public RequestBuilder header(String name, String value) { builder.header(name, value); return this; }

    public RequestBuilder method(String method, RequestBody body) { builder.method(method, body); return this; }
}
