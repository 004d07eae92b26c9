package unnamed;

/** Stand-in for OkHttp's Platform under its renamed name: j logs a leaked closeable, handing on to OkHttp's. */
public final class Platform {
    public static final Platform a = new Platform();

    public void j(Object stackTrace, String message) {
        okhttp3.internal.platform.Platform.get().logCloseableLeak(message, stackTrace);
    }
}
