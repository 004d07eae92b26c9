package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the coroutine body SuspendTask launches when a launch is pending
 * (renamed; arity 2): its library work is not part of this program, so it completes at once.
 */
public final class DeferredTask extends SuspendLambda implements Function2 {
    public DeferredTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DeferredTask(arity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new DeferredTask(arity, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
