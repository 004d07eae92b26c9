package unnamed;

/** Stand-in for Kotlin's Result.exceptionOrNull under the name the code calls. */
public final class ResultValues {
    private ResultValues() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : ResultUtils.kotlinFailureCause(result);
    }
}
