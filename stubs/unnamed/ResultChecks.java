package unnamed;

/** Stand-in for Kotlin's ResultKt.throwOnFailure under the name the coroutine bodies call. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
