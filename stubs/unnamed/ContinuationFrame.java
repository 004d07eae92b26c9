package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's ContinuationImpl under another name: a BaseContinuation. */
public abstract class ContinuationFrame extends BaseContinuation implements CoroutineContinuation {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
