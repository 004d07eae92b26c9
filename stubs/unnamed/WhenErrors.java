package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException thrower. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
