/*
 * Wraps a media timeline and delegates every period and window lookup to it, then flags each
 * returned period and window as a placeholder on the caller's object.
 */
package unnamed;

public final class PlaceholderTimeline extends DelegatingTimeline {

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionUs) {
        super.getWindow(windowIndex, window, defaultPositionUs);
        window.isPlaceholder = true;
        return window;
    }

    public PlaceholderTimeline(MediaTimeline timeline) {
        super(timeline);
    }
}
