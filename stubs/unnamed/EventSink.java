package unnamed;

/** Stand-in for Media3's ListenerSet.Event and Consumer under one renamed name: an event handed to a sink. */
public interface EventSink {
    default void onEvent(Object event) {
    }

    default void accept(Object value) {
    }
}
