/*
 * Two-argument callback that re-invokes MathUtils.optionsDialog with the captured content, options
 * and callback plus the composer it receives. The changed argument is ignored. Instead,
 * changedFlags with its lowest bit set is passed through RecomposeFlags.updateChangedFlags. Each
 * call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OptionsDialogContent extends Lambda<Object> implements h01 {

    public final int changedFlags;
    public final tz0 callback;
    public final Modifier options;
    public final tz0 content;

    public OptionsDialogContent(tz0 content, Modifier options, tz0 callback, int changedFlags) {
        super(2);
        this.content = content;
        this.options = options;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        MathUtils.optionsDialog(this.content, this.options, this.callback, (Composer) composer, RecomposeFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
