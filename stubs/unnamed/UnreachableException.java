package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException under its renamed name. */
public final class UnreachableException extends kotlin.NoWhenBranchMatchedException {
}
