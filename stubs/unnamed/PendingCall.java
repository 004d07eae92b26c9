package unnamed;

/** Stand-in for a library pending call (renamed): its source, options and result once run. */
public final class PendingCall {
    public final Object source;
    public final Options options;
    public Object result;

    public PendingCall(Object source, Options options) {
        this.source = source;
        this.options = options;
    }
}
