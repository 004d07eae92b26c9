package unnamed;

/** Stand-in for a renamed Media3 dispatch runnable: hands an audio event to the dispatcher's listener. */
public final class EventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Object event;

    public EventTask(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.dispatcher = dispatcher;
        this.event = new long[] {bufferSize, bufferSizeMs, elapsedSinceLastFeedMs};
    }

    public EventTask(AudioEventDispatcher dispatcher, Stamp stamp, byte kind) {
        this.dispatcher = dispatcher;
        this.event = stamp;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) dispatcher.listener.onEvent(event);
    }
}
