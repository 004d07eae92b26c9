package unnamed;

import android.os.Handler;

/** Stand-in for Media3's ListenerAndHandler of a DrmSessionEventListener.EventDispatcher. */
public final class DrmListenerAndHandler {
    public Handler handler;
    public ForwardingEventListener listener;
}
