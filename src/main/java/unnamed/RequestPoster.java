/*
 * Given an OutputEntry that is its owner's current one and has a listener, marks the renderer
 * state as reported. It then posts a DispatchEvent carrying requestId to the dispatcher's handler.
 */
package unnamed;

import android.os.Handler;

public final class RequestPoster implements ObjectCallback {
    public final long requestId;

    public RequestPoster(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        OutputEntry entry = (OutputEntry) obj;
        OutputOwner owner = entry.owner;
        // only the owner's current entry reports
        if (entry == owner.current) {
            ListenerRef listenerRef = owner.listener;
            if (listenerRef != null) {
                RendererState rendererState = (RendererState) listenerRef.target;
                rendererState.eventReported = true;
                RendererEventDispatcher dispatcher = rendererState.dispatcher;
                Handler handler = dispatcher.handler;
                // With no handler nothing is posted, though eventReported is already set.
                if (handler != null) {
                    handler.post(new DispatchEvent(dispatcher, this.requestId));
                }
            }
        }
    }
}
