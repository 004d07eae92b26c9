package unnamed;

/** Stand-in for a renamed Media3 receiver of deferred dispatches. */
public interface DispatchReceiver {
    void onDispatch(Object first, Object second);

    void onAlternateDispatch(Object first, Object second);
}
