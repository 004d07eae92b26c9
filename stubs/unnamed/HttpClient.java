package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/** Stand-in for OkHttpClient under its renamed name; hands on to okhttp3 (sharing its pool and interceptors). */
public class HttpClient {
    final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public HttpClient(HttpClientBuilder b) {
        OkHttpClient.Builder builder = b.base.newBuilder();
        if (b.connectTimeout > 0) builder.connectTimeout(b.connectTimeout, TimeUnit.MILLISECONDS);
        if (b.readTimeout > 0) builder.readTimeout(b.readTimeout, TimeUnit.MILLISECONDS);
        if (b.callTimeout > 0) builder.callTimeout(b.callTimeout, TimeUnit.MILLISECONDS);
        this.client = builder.build();
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(client);
    }
}
