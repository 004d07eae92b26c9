/*
 * Stores every argument of one DonateOptionsList call, including its changed and defaults masks. A
 * restart can then redraw the list exactly as it was last called. l casts the composer argument to
 * UiComposer before passing it on.
 */
package unnamed;

import kotlin.Unit;

/** Reruns DonateScreen.DonateOptionsList with the arguments of its last call. */
public final class DonateOptionsListRestart implements h01 {
    final String key;
    final NavState navState;
    final boolean compact;
    final String title;
    final java.util.List lines;
    final boolean highlightFirst;
    final Callback onClick;
    final int changed, defaults;

    public DonateOptionsListRestart(String key, NavState navState, boolean compact, String title, java.util.List lines,
            boolean highlightFirst, Callback onClick, int changed, int defaults) {
        this.key = key;
        this.navState = navState;
        this.compact = compact;
        this.title = title;
        this.lines = lines;
        this.highlightFirst = highlightFirst;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object l(Object composer, Object changedArg) {
        // Only changed is passed through updateChangedFlags, with bit 1 set; defaults is passed
        // back as stored.
        DonateScreen.DonateOptionsList(key, navState, compact, title, lines, highlightFirst, onClick, (UiComposer) composer,
                RecomposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
