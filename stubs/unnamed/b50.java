package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for Kotlin's ContinuationImpl (renamed): f runs the frame's body and hands a finished
 * result to the completion.
 */
public abstract class b50 implements z40 {
    public final z40 completion;

    public b50(z40 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void f(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.f(outcome);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }
}
