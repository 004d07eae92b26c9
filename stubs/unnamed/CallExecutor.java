package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a library call runner (renamed): runs the call's source and returns its value. */
public final class CallExecutor {
    private CallExecutor() {
    }

    public static Object run(Object source, Options options) {
        return ((Function0) source).invoke();
    }
}
