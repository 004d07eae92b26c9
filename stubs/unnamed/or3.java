package unnamed;

/** Stand-in for Media3's Util constants under a renamed name. */
public final class or3 {
    public static final String a = "Media3";

    /** closeQuietly. */
    public static void f(java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
