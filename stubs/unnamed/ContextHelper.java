package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX core's ContextCompat under its renamed name. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
