package unnamed;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttpClient.Builder under the name the file download uses: an HttpClientBuilder of a client. */
public final class ClientConfigBuilder extends HttpClientBuilder {
    public ClientConfigBuilder(OkHttpClient base) {
        super(base);
    }
}
