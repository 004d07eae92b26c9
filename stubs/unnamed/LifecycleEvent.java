package unnamed;

/** Stand-in for AndroidX's Lifecycle.Event under a second renamed name: the constants of Event itself. */
public final class LifecycleEvent {
    public static final Event ON_STOP = Event.ON_STOP;
    public static final Event ON_DESTROY = Event.ON_DESTROY;

    private LifecycleEvent() {
    }
}
