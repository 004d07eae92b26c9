/*
 * Continuation frame for SuspendRunner.run. On resume it stores the result, sets the high bit of
 * label and calls run with nulls and itself, then always reports COROUTINE_SUSPENDED whatever run
 * returned.
 */
package unnamed;

public final class RunnerFrame extends ContinuationFrame {
    public Object result;
    public int label;

    public RunnerFrame(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SuspendRunner.run(null, null, this);
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }
}
