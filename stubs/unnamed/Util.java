package unnamed;

/** Stand-in for Media3's Util: closeQuietly. */
public final class Util {
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
