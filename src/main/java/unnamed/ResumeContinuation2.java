/*
 * Resume hook for a suspended setVolumeLeveling call: it stores the resume value, sets the top bit
 * of flags, and calls setVolumeLeveling again with null and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public final LibraryRepository experiment;
    public Object result;
    public int flags;

    public ResumeContinuation2(LibraryRepository deferred, BaseContinuation consumer) {
        super(consumer);
        this.experiment = deferred;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object outcome = this.experiment.setVolumeLeveling(null, this);
        return outcome;
    }
}
