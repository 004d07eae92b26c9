package unnamed;

/** Stand-in for a renamed Media3 session state. */
public final class SessionState {
    /** The same name for Compose's AnimationState copy (SearchSessionRunner): the value is the source. */
    public SessionState(Object converter, Object value, Object vector, long lastFrameTime, long finishedTime, boolean running) {
        this(value, null, null);
    }

    public SessionState(Object source, EventSource eventSource, SessionConfig config) {
    }
}
