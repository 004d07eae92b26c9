/*
 * Only the window count and the window and period lookups; Media3's Timeline declares more.
 */
package unnamed;

/** Stand-in for Media3's Timeline under its renamed name: windows and periods by index. */
public abstract class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);
}
