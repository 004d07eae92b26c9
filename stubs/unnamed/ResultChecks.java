package unnamed;

/** Stand-in for Kotlin's Result.throwOnFailure under the name the code calls; hands on to ResultUtils. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
