/*
 * Keeps the suspended state of PaletteOverridesRepo.update: repo and store references, the last
 * result and a label. invokeSuspend stores the result, marks the label with its sign bit and
 * re-enters update with this continuation.
 */
package unnamed;

public final class StoreContinuation extends BaseContinuation {

    public PaletteOverridesRepo repo;

    public StoreHandle store;

    public Object result;

    public int label;
    public final PaletteOverridesRepo owner;

    public StoreContinuation(PaletteOverridesRepo owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        PaletteOverridesRepo repository = this.owner;

        return repository.update(null, this);
    }
}
