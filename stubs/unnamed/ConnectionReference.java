package unnamed;

import java.lang.ref.WeakReference;

/** Stand-in for OkHttp's CallReference: a weak reference to a call with its creation stack trace. */
public final class ConnectionReference extends WeakReference<Object> {
    public final Object stackTrace;

    public ConnectionReference(Object call, Object stackTrace) {
        super(call);
        this.stackTrace = stackTrace;
    }
}
