package unnamed;

/** Stand-in for Kotlin's Result.exceptionOrNull on a boxed outcome (a Failure or the value). */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
