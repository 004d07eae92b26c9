package unnamed;

/** Stand-in for Media3's ListenerSet.IterationFinishedEvent under its renamed name. */
public interface EventsCallback {
    void notifyEvents(Object listener, EventFlags events);
}
