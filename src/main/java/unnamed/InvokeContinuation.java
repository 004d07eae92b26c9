/*
 * A continuation for LibraryRepository.setSaveLyric: when resumed it keeps the result, sets the
 * sign bit of stateFlags and calls setSaveLyric(false, this) with itself.
 */
package unnamed;

public final class InvokeContinuation extends BaseContinuation {
    public Object result;
    public int stateFlags;
    public final LibraryRepository host;

    public InvokeContinuation(LibraryRepository libraryRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.host = libraryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set with OR, so the other flag bits are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.host.setSaveLyric(false, this);
    }
}
