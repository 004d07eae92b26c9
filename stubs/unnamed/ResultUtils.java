package unnamed;

/** Stand-in for Kotlin's Result helpers over ResultFailure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable failureCause(Object result) {
        return ResultValues.exceptionOrNull(result);
    }

    /** Throws the exception of a failed kotlin.Result value; hands on to kotlin-stdlib. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result value in its raw form. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The exception of a failed kotlin.Result raw value, or null. */
    public static Throwable kotlinFailureCause(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }
}
