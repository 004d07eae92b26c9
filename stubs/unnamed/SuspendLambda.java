package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for Kotlin's SuspendLambda as the code calls it: a coroutine body of some arity that
 * create copies with its arguments and invokeSuspend runs; a finished body resumes its completion.
 */
public abstract class SuspendLambda implements Continuation<Object> {
    public final int arity;
    public final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (completion != null) completion.resumeWith(outcome);
    }
}
