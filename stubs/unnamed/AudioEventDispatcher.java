package unnamed;

import android.os.Handler;

/** Stand-in for Media3's AudioRendererEventListener.EventDispatcher: the handler events are posted on. */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final EventSink listener;

    public AudioEventDispatcher(Handler handler, EventSink listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
