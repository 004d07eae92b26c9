package unnamed;

import kotlin.Unit;

/** Restart blocks that rerun a composable taking a list state (kind 4: DonateScreen.DonateQrCard). */
public final class RecomposeLambda implements h01 {
    final NavState navState;
    final int changed;
    final byte kind;

    public RecomposeLambda(NavState navState, int changed, byte kind) {
        this.navState = navState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object l(Object composer, Object changedArg) {
        DonateScreen.DonateQrCard(navState, (UiComposer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
