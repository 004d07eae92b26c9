package unnamed;

import java.io.Closeable;

/** Stand-in for Kotlin's closeFinally (kotlin.io): closes after an error, keeping the error first. */
public final class Closeables {
    private Closeables() {}

    /** The search rows' background in their shape (a renamed Compose modifier under this name). */
    public static Modifier clipTo(Modifier m, Object shape, int mask) {
        return ModifierChain.with(m, "background", shape);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause != null) cause.addSuppressed(t);
        }
    }

    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
