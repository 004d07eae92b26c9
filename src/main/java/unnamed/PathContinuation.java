/*
 * Holds the state of a suspended LibraryRepository.resolvePath call. On resumption it stores the
 * incoming result, sets the sign bit of label and calls resolvePath again with null arguments and
 * itself as the continuation.
 */
package unnamed;

public final class PathContinuation extends BaseContinuation {
    public final LibraryRepository owner;
    public Object result;
    public String path;
    public String name;
    public LibraryRepository repository;
    public int label;

    public PathContinuation(final LibraryRepository owner, final BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolvePath(null, null, this);
    }
}
