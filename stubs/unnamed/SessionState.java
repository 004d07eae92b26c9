package unnamed;

/** Stand-in for a renamed Media3 session state: its source, event source and configuration. */
public final class SessionState {
    public final Object source;
    public final EventSource eventSource;
    public final SessionConfig config;

    public SessionState(Object source, EventSource eventSource, SessionConfig config) {
        this.source = source;
        this.eventSource = eventSource;
        this.config = config;
    }
}
