package unnamed;

/** Stand-in for Kotlin's closeFinally under the name the file download calls; hands on to Closeables. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        Closeables.closeSuppressed(closeable, cause);
    }
}
