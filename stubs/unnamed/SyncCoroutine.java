package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Stand-in for Compose's bring-into-view body that asks the parent to bring the child into view
 * (kind 10, the only one called): the stand-in layout has no scrollable parent, so it ends at once.
 */
public final class SyncCoroutine extends SuspendingTask implements TwoArgFunction {
    public final Repository node;
    public final Callback bounds;
    public final byte kind;

    public SyncCoroutine(Repository node, Callback bounds, TaskContinuation continuation, byte kind) {
        super(2, continuation);
        this.node = node;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public TaskContinuation create(TaskContinuation continuation, Object value) {
        return new SyncCoroutine(node, bounds, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SyncCoroutine) create((TaskContinuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
