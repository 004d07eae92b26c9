/*
 * Holds the arguments of one AppTheme call, so that a restart of the composition can repeat that
 * call with the same dark flag.
 */
package unnamed;

import kotlin.Unit;

/** Reruns AppTheme with the resolved dark flag. */
public final class AppThemeRestarter implements h01 {
    final int flags;
    final boolean enableDarkTheme;

    public AppThemeRestarter(int flags, boolean enableDarkTheme) {
        this.flags = flags;
        this.enableDarkTheme = enableDarkTheme;
    }

    @Override
    public Object l(Object composer, Object changedArg) {
        // The stored flags are passed with bit 1 set, through RecomposeFlags.updateChangedFlags.
        AppTheme.AppTheme(enableDarkTheme, (UiComposer) composer, RecomposeFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
