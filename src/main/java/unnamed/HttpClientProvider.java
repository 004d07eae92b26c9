package unnamed;

/** The shared client (HttpClientHolder's) under the renamed client type RemoteFileProbe builds on. */
public final class HttpClientProvider {
    private HttpClientProvider() {}

    public static HttpClient client() {
        return new HttpClient(HttpClientHolder.client());
    }
}
