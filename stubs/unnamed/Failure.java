package unnamed;

/** Stand-in for Kotlin's Result.Failure: the error a caught call left in place of its value. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
