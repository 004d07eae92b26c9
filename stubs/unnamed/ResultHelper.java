package unnamed;

/** Stand-in for Kotlin's Result.exceptionOrNull on a boxed outcome (a ResultFailure or the value): ResultValues'. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultValues.exceptionOrNull(result);
    }
}
