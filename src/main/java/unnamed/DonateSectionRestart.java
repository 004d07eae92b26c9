/*
 * Stores the four callbacks and the changed mask of one DonateSection call. Unlike the options
 * list, there is no defaults mask to carry.
 */
package unnamed;

import kotlin.Unit;

/** Reruns DonateScreen.DonateSection with the same actions. */
public final class DonateSectionRestart implements h01 {
    final Callback first, second, lifecycle, last;
    final int changed;

    public DonateSectionRestart(Callback first, Callback second, Callback lifecycle, Callback last, int changed) {
        this.first = first;
        this.second = second;
        this.lifecycle = lifecycle;
        this.last = last;
        this.changed = changed;
    }

    @Override
    public Object l(Object composer, Object changedArg) {
        // changed gets bit 1 set before updateChangedFlags, as in the other restarters.
        DonateScreen.DonateSection(first, second, lifecycle, last, (UiComposer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
