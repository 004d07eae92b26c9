package unnamed;

/** Stand-in for Kotlin's Result.Failure under a second renamed name: ResultFailure itself. */
public final class Failure extends ResultFailure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
