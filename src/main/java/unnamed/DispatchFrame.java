/*
 * Continuation frame for SuspendDispatcher.dispatch; the saved fields are left for dispatch to
 * fill. On resume it stores the result, sets the high bit of label, then calls dispatch with null,
 * false, null and itself.
 */
package unnamed;

public final class DispatchFrame extends ContinuationFrame {
    public StateEntry savedEntry;
    public EntryHandle savedHandle;
    public boolean savedFlag;
    public Object result;
    public int label;

    public DispatchFrame(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendDispatcher.dispatch(null, false, null, this);
    }
}
