/*
 * Only the window count, windows and periods are forwarded here, while Media3's ForwardingTimeline
 * also forwards the period count, period uids and window navigation.
 */
package unnamed;

/** Stand-in for Media3's ForwardingTimeline under its renamed name: answers from the wrapped timeline. */
public abstract class DelegatingTimeline extends MediaTimeline {
    public final MediaTimeline timeline;

    public DelegatingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }
}
