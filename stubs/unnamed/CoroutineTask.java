package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a library's merged coroutine-body class (source, target, kind). No caller's code
 * shows what its bodies do, so running one fails loudly instead of pretending.
 */
public class CoroutineTask extends SuspendLambda implements Function2 {
    public final Object source;
    public final Object target;
    public final byte kind;

    public CoroutineTask(Object source, Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CoroutineTask(source, target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineTask) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("CoroutineTask kind " + kind + " has no known body");
    }
}
