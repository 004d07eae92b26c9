package unnamed;

/** Stand-in for OkHttp's shared-client holder under the name the code calls: the app's one client. */
public final class ClientUtils {
    public static final ClientUtils INSTANCE = new ClientUtils();

    private ClientUtils() {
    }

    public static HttpClient getClient() {
        return HttpClientProvider.client();
    }
}
