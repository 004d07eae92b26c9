package unnamed;

/**
 * Stand-in for a library suspend function resumed through DispatchFrame. It has no suspension
 * point of its own here, so a resume finishes the frame with the result it was resumed with.
 */
public final class SuspendDispatcher {
    private SuspendDispatcher() {
    }

    public static Object dispatch(Object entry, boolean flag, Object handle, DispatchFrame frame) {
        frame.label &= Integer.MAX_VALUE;
        kotlin.ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
