package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's duration check: a non-negative duration in milliseconds. */
public final class Durations {
    public static final java.util.TimeZone UTC = java.util.TimeZone.getTimeZone("GMT");
    /** OkHttp's name in thread and task names. */
    public static final String NAME = "OkHttp";

    private Durations() {}

    /** toMillis under the name the file download calls. */
    public static int timeout(long duration, TimeUnit unit) {
        return toMillis(duration, unit);
    }

    public static int toMillis(long duration, TimeUnit unit) {
        if (duration < 0L) throw new IllegalStateException("timeout < 0");
        return (int) Math.min(unit.toMillis(duration), Integer.MAX_VALUE);
    }
}
