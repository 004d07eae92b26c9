/*
 * A continuation frame for SubscriptionRunner.collect. The frame owns the owner reference and the
 * slots for saved results. On resumption it stores the result, sets the top bit of resultState and
 * re-enters collect with this frame.
 */
package unnamed;

public final class SuspendingSubscriber extends ContinuationFrame
{
    public Object lastResult;
    public final SubscriptionRunner owner;
    public int resultState;
    public DataSource source;
    public SuspendingBlock pending;
    public SubscriptionRunner stateMachine;

    public SuspendingSubscriber(final SubscriptionRunner owner, final ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object lastResult) {
        this.lastResult = lastResult;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the other bits of
        // resultState.
        this.resultState |= Integer.MIN_VALUE;
        return SubscriptionRunner.collect(this.owner, null, null, this);
    }
}
