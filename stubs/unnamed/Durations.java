package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's duration check: a non-negative duration in milliseconds. */
public final class Durations {
    private Durations() {}

    public static int toMillis(long duration, TimeUnit unit) {
        if (duration < 0L) throw new IllegalStateException("timeout < 0");
        return (int) Math.min(unit.toMillis(duration), Integer.MAX_VALUE);
    }
}
