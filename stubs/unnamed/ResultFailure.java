package unnamed;

/** Stand-in for Kotlin's Result.Failure: a failed result carrying its exception. */
public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
