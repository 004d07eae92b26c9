package unnamed;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttpClient.Builder under its renamed name: timeouts in ms, 0 keeps the base client's. */
public class HttpClientBuilder {
    final OkHttpClient base;
    public int connectTimeout;
    public int readTimeout;
    public int callTimeout;

    HttpClientBuilder(OkHttpClient base) {
        this.base = base;
    }
}
