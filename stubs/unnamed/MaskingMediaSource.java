package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3's MaskingMediaSource: its timeline, its event and DRM listener lists, and
 * the prepare/enable/release calls the playlist makes.
 */
public class MaskingMediaSource {
    public final MaskingTimeline timeline;
    public final Dispatcher eventDispatcher = new Dispatcher();
    public final DrmDispatcher drmEventDispatcher = new DrmDispatcher();
    public Object caller;
    public int enabledCount;

    public MaskingMediaSource(MediaTimeline timeline) {
        this.timeline = new MaskingTimeline(timeline);
    }

    public static final class MaskingTimeline {
        public final MediaTimeline timeline;

        MaskingTimeline(MediaTimeline timeline) {
            this.timeline = timeline;
        }
    }

    public static final class Dispatcher {
        public final CopyOnWriteArrayList listenerAndHandlers = new CopyOnWriteArrayList();
    }

    public static final class DrmDispatcher {
        public final CopyOnWriteArrayList listenerAndHandlers = new CopyOnWriteArrayList();
    }

    /**
     * The transferListener and playerId are ignored, and no child source is prepared, unlike
     * Media3.
     */
    public void prepareSource(MediaSourceCaller caller, TransferObserver transferListener, PlayerId playerId) {
        this.caller = caller;
        enabledCount++;
    }

    public void disable(MediaSourceCaller caller) {
        // This is only a count floored at zero; no set of callers is kept.
        enabledCount = Math.max(0, enabledCount - 1);
    }

    /**
     * This does nothing here, whereas Media3 releases the masking period.
     */
    public void releasePeriod(MediaPeriod period) {
    }

    public void releaseSource(MediaSourceCaller caller) {
        if (this.caller == caller) this.caller = null;
    }

    public void removeEventListener(ForwardingEventListener listener) {
        eventDispatcher.listenerAndHandlers.removeIf(entry -> ((MediaSourceListenerAndHandler) entry).listener == listener);
    }

    public void removeDrmEventListener(ForwardingEventListener listener) {
        drmEventDispatcher.listenerAndHandlers.removeIf(entry -> ((DrmListenerAndHandler) entry).listener == listener);
    }
}
