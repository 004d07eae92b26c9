package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3's MaskingMediaSource under a renamed name: its timeline (o.a), its event
 * and DRM listener lists (c.m, d.c), and the prepare/enable/release calls the playlist makes.
 */
public class zl {
    public final Masking o;
    public final Dispatcher c = new Dispatcher();
    public final DrmDispatcher d = new DrmDispatcher();
    public Object caller;
    public int enabledCount;

    public zl(MediaTimeline timeline) {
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
    public void k(jx1 caller, na0 transferListener, gk2 playerId) {
        this.caller = caller;
        enabledCount++;
    }

    /** disable. */
    public void c(jx1 caller) {
        enabledCount = Math.max(0, enabledCount - 1);
    }

    /** releasePeriod. */
    public void n(rw1 period) {
    }

    /** releaseSource. */
    public void o(jx1 caller) {
        if (this.caller == caller) this.caller = null;
    }

    /** removeEventListener. */
    public void r(ox1 listener) {
        c.m.removeIf(entry -> ((gx1) entry).b == listener);
    }

    /** removeDrmEventListener. */
    public void q(ox1 listener) {
        d.c.removeIf(entry -> ((zj0) entry).b == listener);
    }
}
