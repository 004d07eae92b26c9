/*
 * Holds the state of a suspended ResultOwner.resume call. When resumed, it records the incoming
 * result, sets label's sign bit and calls resume again, passing a null argument and itself.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public final ResultOwner owner;
    public int label;
    public Object result;

    public ResultContinuation(final ResultOwner owner, final BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
