/*
 * Continuation frame for AsyncHost.awaitResult: on resume it stores the result, sets the high bit
 * of label and re-enters awaitResult with itself.
 */
package unnamed;

public final class AwaitFrame extends ContinuationFrame {
    public Object result;
    public int label;
    public final AsyncHost host;

    public AwaitFrame(AsyncHost host, ContinuationFrame completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitResult(this);
    }
}
