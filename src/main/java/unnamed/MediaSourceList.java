package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * holders is kept in playlist order, and each holder's firstWindowIndex is its first window index,
 * equal to the sum of window counts of all holders before it. For example, holders with 3, 2 and 4 windows get
 * firstWindowIndex values 0, 3 and 5.
 */
public final class MediaSourceList {
    public boolean prepared;

    public TransferObserver transferListener;

    public final PlayerId playerId;

    public final MediaSourceFactory mediaSourceFactory;

    public DefaultShuffleOrder shuffleOrder;
    public final IdentityHashMap holdersByUid;
    public final HashMap holdersByPeriod;
    public final ArrayList holders;
    public final AnalyticsCollector analyticsCollector;
    public final DrmSessionManagerProvider drmSessionManagerProvider;

    public final HashMap listenersByHolder;
    public final HashSet holdersToRelease;

    public MediaSourceList(MediaSourceFactory mediaSourceFactory, AnalyticsCollector analyticsCollector, DrmSessionManagerProvider drmSessionManagerProvider, PlayerId playerId) {
        this.playerId = playerId;
        this.mediaSourceFactory = mediaSourceFactory;
        this.shuffleOrder = new DefaultShuffleOrder();
        this.holdersByUid = new IdentityHashMap<>();
        this.holdersByPeriod = new HashMap<>();
        this.holders = new ArrayList<>();
        this.analyticsCollector = analyticsCollector;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.listenersByHolder = new HashMap<>();
        this.holdersToRelease = new HashSet<>();
    }

    /**
     * index is the insert position in holders, from 0 to holders.size(). An empty mediaSources
     * leaves shuffleOrder unchanged and only rebuilds the timeline.
     */
    public final zk3 addMediaSources(int index, ArrayList mediaSources, DefaultShuffleOrder shuffleOrder) {
        if(!mediaSources.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            // Each inserted holder has its own firstWindowIndex derived from the holder now before
            // it, and its isRemoved flag and activeMediaPeriodIds reset, so a holder can be inserted
            // again after removal.
            for(int insertIndex = index; insertIndex < mediaSources.size() + index; ++insertIndex) {
                MediaSourceListHolder holder = (MediaSourceListHolder)mediaSources.get(insertIndex - index);
                ArrayList holderList = this.holders;
                if(insertIndex > 0) {
                    MediaSourceListHolder previous = (MediaSourceListHolder)holderList.get(insertIndex - 1);
                    holder.firstWindowIndex = previous.mediaSource.timeline.timeline.getWindowCount() + previous.firstWindowIndex;
                    holder.isRemoved = false;
                    holder.activeMediaPeriodIds.clear();
                }
                else {
                    holder.firstWindowIndex = 0;
                    holder.isRemoved = false;
                    holder.activeMediaPeriodIds.clear();
                }

                // Shift the first window index of every holder after the insertion point
                int windowCount = holder.mediaSource.timeline.timeline.getWindowCount();
                for(int later = insertIndex; later < holderList.size(); ++later) {
                    MediaSourceListHolder laterHolder = (MediaSourceListHolder)holderList.get(later);
                    laterHolder.firstWindowIndex += windowCount;
                }

                // Inserted after the shift, so the shift does not move the new holder. For
                // example, putting a 2-window holder at index 1 moves a following holder's
                // firstWindowIndex from 3 to 5.
                holderList.add(insertIndex, holder);
                this.holdersByPeriod.put(holder.uid, holder);
                // Before prepared is set, holders are only recorded; nothing is prepared or
                // registered.
                if(!this.prepared) {
                    continue;
                }

                prepareHolder(holder);
                // With no periods in holdersByUid, the just-prepared holder is queued in
                // holdersToRelease.
                if(this.holdersByUid.isEmpty()) {
                    this.holdersToRelease.add(holder);
                    continue;
                }

                MediaSourceAndListener listeners = (MediaSourceAndListener)this.listenersByHolder.get(holder);
                if(listeners != null) {
                    listeners.mediaSource.disable(listeners.caller);
                }
            }
        }

        return createTimeline();
    }

    /**
     * Recomputes every firstWindowIndex from zero, so offsets are correct here even if the
     * incremental updates drifted.
     */
    public final zk3 createTimeline() {
        ArrayList holderList = this.holders;
        if(holderList.isEmpty()) {
            return zk3.EMPTY;
        }

        int windowOffset = 0;
        for(int i = 0; i < holderList.size(); ++i) {
            MediaSourceListHolder holder = (MediaSourceListHolder)holderList.get(i);
            holder.firstWindowIndex = windowOffset;
            windowOffset += holder.mediaSource.timeline.timeline.getWindowCount();
        }

        return new PlaylistTimeline(holderList, this.shuffleOrder);
    }

    /**
     * Only holders whose activeMediaPeriodIds is empty leave the queue; the others stay queued for a
     * later call.
     */
    public final void releasePendingHolders() {
        Iterator iterator = this.holdersToRelease.iterator();
        while(iterator.hasNext()) {
            MediaSourceListHolder holder = (MediaSourceListHolder)iterator.next();
            if(holder.activeMediaPeriodIds.isEmpty()) {
                MediaSourceAndListener listeners = (MediaSourceAndListener)this.listenersByHolder.get(holder);
                if(listeners != null) {
                    listeners.mediaSource.disable(listeners.caller);
                }

                iterator.remove();
            }
        }
    }

    /**
     * Release happens only for a holder marked removed (isRemoved) with empty activeMediaPeriodIds.
     * listeners.getClass() throws if the holder was never prepared.
     */
    public final void maybeReleaseHolder(MediaSourceListHolder holder) {
        if(holder.isRemoved) {
            if(holder.activeMediaPeriodIds.isEmpty()) {
                MediaSourceAndListener listeners = (MediaSourceAndListener)this.listenersByHolder.remove(holder);
                listeners.getClass();
                ForwardingEventListener eventListener = listeners.eventListener;
                MaskingMediaSource source = listeners.mediaSource;
                source.releaseSource(listeners.caller);
                source.removeEventListener(eventListener);
                source.removeDrmEventListener(eventListener);
                this.holdersToRelease.remove(holder);
            }
        }
    }

    /**
     * Registers both event listeners before source.prepareSource, so events raised during
     * preparation are delivered. Handlers bind to the calling thread's Looper, or to the main Looper when that
     * thread has none.
     */
    public final void prepareHolder(MediaSourceListHolder holder) {
        MaskingMediaSource source = holder.mediaSource;
        MediaSourceCaller caller = new MediaSourceCaller(this);
        ForwardingEventListener eventListener = new ForwardingEventListener(this, holder);
        MediaSourceAndListener listeners = new MediaSourceAndListener(source, caller, eventListener);
        this.listenersByHolder.put(holder, listeners);
        Looper looper = Looper.myLooper();
        if(looper == null) {
            looper = Looper.getMainLooper();
        }

        Handler handler = new Handler(looper, null);
        CopyOnWriteArrayList sourceListeners = source.eventDispatcher.listenerAndHandlers;
        MediaSourceListenerAndHandler sourceListener = new MediaSourceListenerAndHandler();
        sourceListener.handler = handler;
        sourceListener.listener = eventListener;
        sourceListeners.add(sourceListener);

        Looper secondLooper = Looper.myLooper();
        if(secondLooper == null) {
            secondLooper = Looper.getMainLooper();
        }

        Handler secondHandler = new Handler(secondLooper, null);
        CopyOnWriteArrayList secondListeners = source.drmEventDispatcher.listenerAndHandlers;
        DrmListenerAndHandler secondListener = new DrmListenerAndHandler();
        secondListener.handler = secondHandler;
        secondListener.listener = eventListener;
        secondListeners.add(secondListener);

        source.prepareSource(caller, this.transferListener, this.playerId);
    }

    /**
     * The period must be in holdersByUid; getClass() throws NullPointerException otherwise.
     */
    public final void removeMediaPeriod(MediaPeriod mediaPeriod) {
        IdentityHashMap holderMap = this.holdersByUid;
        MediaSourceListHolder holder = (MediaSourceListHolder)holderMap.remove(mediaPeriod);
        holder.getClass();
        holder.mediaSource.releasePeriod(mediaPeriod);
        holder.activeMediaPeriodIds.remove(((MaskingMediaPeriod)mediaPeriod).id);
        // Pending holders are released only while other periods remain; after that this holder is
        // released if it is marked removed.
        if(!holderMap.isEmpty()) {
            releasePendingHolders();
        }

        maybeReleaseHolder(holder);
    }

    /**
     * fromIndex is inclusive and toIndex exclusive. Walking from the end keeps lower indices valid
     * while removing.
     */
    public final void removeMediaSourceRange(int fromIndex, int toIndex) {
        for(int index = toIndex - 1; index >= fromIndex; --index) {
            ArrayList holderList = this.holders;
            MediaSourceListHolder holder = (MediaSourceListHolder)holderList.remove(index);
            this.holdersByPeriod.remove(holder.uid);
            int windowDelta = -holder.mediaSource.timeline.timeline.getWindowCount();
            for(int later = index; later < holderList.size(); ++later) {
                ((MediaSourceListHolder)holderList.get(later)).firstWindowIndex += windowDelta;
            }

            // Marked removed even when unprepared; the actual release waits until the holder's
            // activeMediaPeriodIds is empty.
            holder.isRemoved = true;
            if(this.prepared) {
                maybeReleaseHolder(holder);
            }
        }
    }
}
