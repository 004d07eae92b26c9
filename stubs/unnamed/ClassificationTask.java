package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a library's merged coroutine body (source, classification state, kind) that
 * FileDownloadTask's mode 0 launches. No caller's code shows its body, so running one fails loudly.
 */
public final class ClassificationTask extends SuspendLambda implements Function2 {
    public final PrefetchSource source;
    public final ClassificationState state;
    public final byte kind;

    public ClassificationTask(PrefetchSource source, ClassificationState state, Continuation continuation, byte kind) {
        super(2, continuation);
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ClassificationTask(source, state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ClassificationTask) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("ClassificationTask kind " + kind + " has no known body");
    }
}
