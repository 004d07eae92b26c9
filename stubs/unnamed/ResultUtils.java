package unnamed;

/** Stand-in for Kotlin's Result helpers over ResultFailure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable failureCause(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
