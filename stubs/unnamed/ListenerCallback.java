package unnamed;

/** Stand-in for Media3's ListenerSet.Event under its renamed name. */
public interface ListenerCallback {
    void notifyListener(Object listener);
}
