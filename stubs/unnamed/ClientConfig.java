package unnamed;

/** Stand-in for OkHttpClient under the name the file download builds: an HttpClient. */
public final class ClientConfig extends HttpClient {
    public ClientConfig(ClientConfigBuilder builder) {
        super(builder);
    }
}
