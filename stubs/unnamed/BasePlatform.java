package unnamed;

import okhttp3.internal.platform.Platform;

/** Stand-in for OkHttp's Platform base behaviour for leaked responses: hands on to OkHttp's. */
public abstract class BasePlatform {
    public Object createCloseGuard() {
        return Platform.get().getStackTraceForCloseable("response.body().close()");
    }

    public void warnIfUnclosed(Object closeGuard, String message) {
        Platform.get().logCloseableLeak(message, closeGuard);
    }
}
