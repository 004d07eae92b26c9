package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3's MaskingMediaSource: its timeline (o.a), its event
 * and DRM listener lists (c.m, d.c), and the prepare/enable/release calls the playlist makes.
 */
public class MaskingMediaSource {
    public final Masking o;
    public final Dispatcher c = new Dispatcher();
    public final DrmDispatcher d = new DrmDispatcher();
    public Object caller;
    public int enabledCount;

    public MaskingMediaSource(MediaTimeline timeline) {
        this.o = new Masking(timeline);
    }

    public static final class Masking {
        public final MediaTimeline a;

        Masking(MediaTimeline timeline) {
            this.a = timeline;
        }
    }

    public static final class Dispatcher {
        public final CopyOnWriteArrayList m = new CopyOnWriteArrayList();
    }

    public static final class DrmDispatcher {
        public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    }

    /** prepareSource. */
    public void k(MediaSourceCaller caller, TransferObserver transferListener, PlayerId playerId) {
        this.caller = caller;
        enabledCount++;
    }

    /** disable. */
    public void c(MediaSourceCaller caller) {
        enabledCount = Math.max(0, enabledCount - 1);
    }

    /** releasePeriod. */
    public void n(MediaPeriod period) {
    }

    /** releaseSource. */
    public void o(MediaSourceCaller caller) {
        if (this.caller == caller) this.caller = null;
    }

    /** removeEventListener. */
    public void r(ForwardingEventListener listener) {
        c.m.removeIf(entry -> ((MediaSourceListenerAndHandler) entry).b == listener);
    }

    /** removeDrmEventListener. */
    public void q(ForwardingEventListener listener) {
        d.c.removeIf(entry -> ((DrmListenerAndHandler) entry).b == listener);
    }
}
