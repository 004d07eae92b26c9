package unnamed;

import android.os.Handler;

/** Stand-in for Media3's VideoRendererEventListener.EventDispatcher: the handler events go to and the listener. */
public final class RendererEventDispatcher {
    public final Handler handler;
    public final ObjectCallback listener;

    public RendererEventDispatcher(Handler handler, ObjectCallback listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
