package unnamed;

/** Stand-in for a renamed Media3 dispatch runnable: reports a request id to the dispatcher's listener. */
public final class DispatchEvent implements Runnable {
    public final RendererEventDispatcher dispatcher;
    public final long requestId;

    public DispatchEvent(RendererEventDispatcher dispatcher, long requestId) {
        this.dispatcher = dispatcher;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) dispatcher.listener.accept(requestId);
    }
}
