package unnamed;

/** Stand-in for AndroidX's Lifecycle.Event. */
public enum Event {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
