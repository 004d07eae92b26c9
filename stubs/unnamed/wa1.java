package unnamed;

/** Stand-in for Kotlin's error() (renamed): throws IllegalStateException with the message. */
public final class wa1 {
    public static void d(String message) {
        throw new IllegalStateException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
