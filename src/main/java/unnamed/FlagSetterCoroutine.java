/*
 * Coroutine body that writes one value into a shared state cell: kind 0 stores Screen.Playlists
 * and any other kind stores Boolean.TRUE. Both invoke and l run the body at once on a new
 * instance. The body has no suspension point, so it finishes before Unit is returned.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class FlagSetterCoroutine extends ContinuationLambda implements TwoArgFunction, h01 {
    public final byte kind;
    public final StateCell $flag;

    public FlagSetterCoroutine(final StateCell flag, final ContinuationRef continuation, final byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        final ScopeHandle scope = (ScopeHandle) o;
        final ContinuationRef continuation = (ContinuationRef) o2;
        // Both branches behave the same here; the value written is decided by the kind of the copy
        // that create builds.
        switch (this.kind) {
            case 0: {
                ((FlagSetterCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
                return instance;
            }
            default: {
                ((FlagSetterCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
                return instance;
            }
        }
    }

    /** As LaunchedEffect's block (kotlinx's scope and continuation): the body runs in a fresh frame. */
    @Override
    public final Object l(final Object o, final Object o2) {
        // The copy has no continuation and runs immediately; its result, Unit, is returned
        // directly.
        return new FlagSetterCoroutine(this.$flag, null, this.kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationRef create(final ContinuationRef continuation, final Object o) {
        // Any kind other than 0 becomes 1 in the copy, which selects the same Boolean branch in
        // invokeSuspend.
        switch (this.kind) {
            case 0: {
                return new FlagSetterCoroutine(this.$flag, continuation, (byte) 0);
            }
            default: {
                return new FlagSetterCoroutine(this.$flag, continuation, (byte) 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // throwOnFailure rethrows if the resumed result holds a failure, so the cell is
                // written only on success.
                ResultKt.throwOnFailure(o);
                final ProvidedKey providedKey = ProvidedKeys.DEFAULT;
                this.$flag.setValue(Screen.Playlists);
                return instance;
            }
            default: {
                ResultKt.throwOnFailure(o);
                final ProvidedKey providedKey = ProvidedKeys.DEFAULT;
                this.$flag.setValue(Boolean.TRUE);
                return instance;
            }
        }
    }
}
