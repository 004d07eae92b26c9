/*
 * Static setup for coroutine stack-trace recovery. DEBUG_LEVEL is fixed at 0. The static block
 * builds a synthetic "_COROUTINE." stack element from the first frame of a fresh exception, then
 * reads two class names. A lookup that throws is wrapped in ResultFailure.
 */
package unnamed;

public abstract class CoroutineDebugUtils {
    public static final int DEBUG_LEVEL;

    // Resolves the class names used when recovering coroutine stack traces.
    static {
        DEBUG_LEVEL = 0;
        final Throwable t = new Exception();
        final String simpleName = CoroutinesKt.class.getSimpleName();
        final StackTraceElement stackTraceElement = t.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object d;
        try {
            d = ContinuationBase.class.getCanonicalName();
        } catch (final Throwable e) {
            d = new ResultFailure(e);
        }
        // A non-null failure cause selects the literal fallback name. Otherwise the looked-up
        // canonical name is used.
        final String str = (String) (ResultUtils.failureCause(d) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : d);
        Object d2;
        try {
            d2 = CoroutineDebugUtils.class.getCanonicalName();
        } catch (final Throwable e) {
            d2 = new ResultFailure(e);
        }
        final String str2 = (String) (ResultUtils.failureCause(d2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : d2);
    }

}
