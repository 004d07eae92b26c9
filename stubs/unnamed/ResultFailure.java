package unnamed;

/** Stand-in for Kotlin's Result.Failure under a second renamed name: a caught error in place of a value. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
