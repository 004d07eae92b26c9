package unnamed;

/** Stand-in for Media3's Util.usToMs and msToUs under their renamed name: unset stays unset. */
public final class TimeUtil {
    public static long usToMs(long timeUs) {
        return timeUs == C.TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }

    public static long msToUs(long timeMs) {
        return timeMs == C.TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }
}
