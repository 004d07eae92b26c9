/*
 * Holds a cancellation's cause and whether it was a system cancel, plus two shared instances that
 * have no cause and differ only in isSystemCancel.
 */
package unnamed;

public final class CancellationCause {
    public static CancellationCause withStackTrace;
    public static CancellationCause withoutStackTrace;
    public final boolean isSystemCancel;
    public final Throwable cause;

    static {
        // When cause generation is switched on, both shared fields stay null, so reading them
        // gives no instance.
        if (DebugFlags.GENERATE_CANCELLATION_CAUSES) {
            withStackTrace = null;
            withoutStackTrace = null;
        } else {
            withStackTrace = new CancellationCause(null, false);
            withoutStackTrace = new CancellationCause(null, true);
        }
    }

    public CancellationCause(Throwable cause, boolean isSystemCancel) {
        this.isSystemCancel = isSystemCancel;
        this.cause = cause;
    }
}
