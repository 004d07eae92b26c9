package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's SuspendLambda under the name the coroutine bodies extend: create takes a ContinuationRef. */
public abstract class ContinuationLambda extends SuspendLambda implements CoroutineContinuation {
    protected ContinuationLambda(int arity, ContinuationRef completion) {
        super(arity, (Continuation) completion);
    }

    public abstract ContinuationRef create(ContinuationRef completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((ContinuationRef) completion, value);
    }
}
