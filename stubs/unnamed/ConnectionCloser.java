package unnamed;

/** Stand-in for OkHttp's connection-pool cleanup task: the pool it cleans and its name. */
public final class ConnectionCloser {
    public final LeakCheckingPool pool;
    public final String name;

    public ConnectionCloser(LeakCheckingPool pool, String name) {
        this.pool = pool;
        this.name = name;
    }
}
