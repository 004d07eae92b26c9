/*
 * A suspending block, taking one argument, that refreshes a PageRepository's page. call() builds a
 * fresh instance bound to the given continuation and runs its body at once with Unit. runBody
 * rethrows a failed result, prepares the repository, resolves the stored state and publishes the
 * result to both pageHolder.current and latest.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ResumeContinuation extends SuspendingBlock implements UnaryFunction {
    public final PageRepository repository;
    public final Object state;

    public ResumeContinuation(final PageRepository repository, final Object state, final ContinuationHandle continuation) {
        super(1, continuation);
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object call(final Object o) {
        // Each call gets its own instance, so the repository and state are shared but the
        // continuation is not.
        final ResumeContinuation continuation = new ResumeContinuation(this.repository, this.state, (ContinuationHandle)o);
        final Unit unit = Unit.INSTANCE;
        continuation.runBody(unit);
        return unit;
    }

    @Override
    public final Object runBody(final Object o) {
        ResultKt.throwOnFailure(o);
        final PageRepository repository = this.repository;
        // prepare runs before resolve, so resolve sees the prepared repository.
        repository.prepare();
        final Object b = repository.resolve(this.state);
        // The same resolved value is written to both holders, current first and then latest.
        repository.pageHolder.current.setValue(b);
        repository.latest.setValue(b);
        return Unit.INSTANCE;
    }
}
