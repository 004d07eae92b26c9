/*
 * A job handler node that passes the cancellation cause to a one-argument function, and reports
 * itself as not active.
 */
package unnamed;

public final class SuspendingContinuationAdapter extends JobHandlerNode {

    public final UnaryFunction continuation;

    public SuspendingContinuationAdapter(final UnaryFunction continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onCancelled(final Throwable t) {
        // The throwable given to onCancelled is passed on unchanged.
        this.continuation.call(t);
    }
}
