/*
 * A composable lambda that casts its composer argument to Composer and passes scope and both
 * states to eu1.g for variant 0 or eu1.l for any other variant. The changed flags come from
 * RecomposeFlags.updateChangedFlags of 393 or 9, and the method returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedAction implements h01 {
    public final byte variant;
    public final wk2 scope;
    public final rz0 firstState;
    public final rz0 secondState;

    public ScopedAction(wk2 scope, rz0 firstState, rz0 secondState, int flags, byte variant) {
        this.variant = variant;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        rz0 secondState = this.secondState;
        rz0 firstState = this.firstState;
        wk2 scope = this.scope;
        Composer composerScope = (Composer) composer;
        switch (variant) {
            case 0:
                eu1.g(scope, firstState, secondState, composerScope, RecomposeFlags.updateChangedFlags(393));
                return unit;
            default:
                eu1.l(scope, firstState, secondState, composerScope, RecomposeFlags.updateChangedFlags(9));
                return unit;
        }
    }
}
