package unnamed;

import android.os.SystemClock;

/**
 * Collects errors and throws the first one once a deadline passes. The value C.TIME_UNSET
 * is Long.MIN_VALUE + 1 and marks "unset".
 */
public final class TimeoutErrorTracker {

    public Exception firstError;

    // Exception deadline tracking
    public long deadlineMs = C.TIME_UNSET;
    public long nextCheckMs = C.TIME_UNSET;

    public final void throwIfDeadlineReached(Exception error) {

        long nowMs = SystemClock.elapsedRealtime();
        if (firstError == null) firstError = error;

        // The deadline is armed only while la0.c0 is zero or less, 200 ms after that call. Until
        // then every error is only recorded.
        if (deadlineMs == C.TIME_UNSET
                && la0.c0.get() <= 0) {
            deadlineMs = nowMs + 200;
        }

        if (deadlineMs == C.TIME_UNSET || nowMs < deadlineMs) {
            nextCheckMs = nowMs + 50;
            return;
        }

        // deadline was reached, throw first error suppressing subsequent ones
        if (firstError != error) firstError.addSuppressed(error);
        Exception toThrow = firstError;
        firstError = null;
        deadlineMs = C.TIME_UNSET;
        nextCheckMs = C.TIME_UNSET;
        // sneakyThrow always throws, so this outer throw is never reached.
        throw sneakyThrow(toThrow);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
