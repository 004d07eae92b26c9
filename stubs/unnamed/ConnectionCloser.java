package unnamed;

/** Stand-in for OkHttp's connection-pool cleanup task. */
public final class ConnectionCloser {
    public ConnectionCloser(LeakCheckingPool pool, String name) {
    }
}
