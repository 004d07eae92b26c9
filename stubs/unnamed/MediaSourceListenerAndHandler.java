package unnamed;

import android.os.Handler;

/** Stand-in for Media3's ListenerAndHandler of a MediaSourceEventListener.EventDispatcher. */
public final class MediaSourceListenerAndHandler {
    public Handler handler;
    public ForwardingEventListener listener;
}
