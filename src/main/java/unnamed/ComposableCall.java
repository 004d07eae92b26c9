/*
 * Function2 that re-runs SettingsComposables.render with the captured item, flags, source and
 * block each time it is given a Composer, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableCall implements Function2 {
    
    public final byte first;
    public final byte second;
    public final int changed;
    public final Block block;
    public final ContentSource2 source;
    public final SettingItem item;

    public ComposableCall(SettingItem item, int first, int second, ContentSource2 source, Block block, int changed) {
        this.item = item;
        // Narrowing keeps only the low 8 bits, so 300 arrives as 44.
        this.first = (byte) first;
        this.second = (byte) second;
        this.source = source;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved changed value gets its lowest bit forced on before updateChangedFlags;
        // changedArg is not read.
        int changed = RecomposeFlags.updateChangedFlags(this.changed | 1);
        SettingsComposables.render(this.item, this.first, this.second, this.source, this.block, composer, changed);
        return Unit.INSTANCE;
    }
    
}
