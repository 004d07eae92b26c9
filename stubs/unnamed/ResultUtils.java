package unnamed;

/** Stand-in for Kotlin's Result helpers under the name the code calls. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
