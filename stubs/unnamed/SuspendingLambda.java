package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's SuspendLambda under another name: hands on to the stdlib's; create takes
 * the completion first.
 */
public abstract class SuspendingLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements CoroutineContinuation {
    public SuspendingLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract CoroutineContinuation create(CoroutineContinuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);
}
