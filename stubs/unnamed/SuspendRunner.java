package unnamed;

/**
 * Stand-in for a library suspend function resumed through RunnerFrame. It has no suspension point
 * of its own here, so a resume finishes the frame with the result it was resumed with.
 */
public final class SuspendRunner {
    private SuspendRunner() {
    }

    public static Object run(Object receiver, Object argument, RunnerFrame frame) {
        frame.label &= Integer.MAX_VALUE;
        kotlin.ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
