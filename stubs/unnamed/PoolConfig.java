package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for OkHttp's TaskRunner under its renamed name: newQueue gives a queue for pool tasks. */
public final class PoolConfig {
    public Object newQueue() {
        return new ConcurrentLinkedQueue<Object>();
    }
}
