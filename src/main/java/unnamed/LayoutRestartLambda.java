/*
 * Restart block that a restart scope keeps so Compose can call SongListItem again with the stored
 * modifier and changed flags.
 */
package unnamed;

import kotlin.Unit;

/** Reruns ComposeHelpers.SongListItem with the same modifier. */
public final class LayoutRestartLambda implements h01 {
    final Modifier modifier;
    final int changed;

    public LayoutRestartLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object l(Object composer, Object changedArg) {
        // Setting bit 0 follows Compose's convention for forcing the rerun; the incoming changed
        // argument is ignored.
        ComposeHelpers.SongListItem(modifier, (UiComposer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
