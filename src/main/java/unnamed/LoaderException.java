package unnamed;

/**
 * Checked exception; the no-argument form carries no message or cause.
 */
public final class LoaderException extends Exception {

    public LoaderException() {}

    /**
     * @param cause The cause of the exception.
     */
    public LoaderException(Throwable cause) {
        super(cause);
    }
}
