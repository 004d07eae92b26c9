package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's SuspendLambda with its body under the name runBody. */
public abstract class SuspendingBlock extends SuspendLambda {
    protected SuspendingBlock(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public abstract Object runBody(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return runBody(result);
    }
}
