/*
 * Function2 that replays a composable call with captured arguments: kind 0 draws
 * Dimension.LyricRow from a LyricLine and a Modifier, and every other kind draws
 * SongListComposables.SourceChip from a String label and a ContentSource2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {

    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * changed is not stored; invoke always passes updateChangedFlags(1) instead.
     */
    public ComposableAdapter(byte kind, int changed, Object handle, Object item, boolean isLocal) {
        this.kind = kind;
        this.first = handle;
        this.flag = isLocal;
        this.second = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object item = this.second;
        boolean isLocal = this.flag;
        Object handle = this.first;
        switch (kind) {
            case 0:
                LyricLine line = (LyricLine) handle;
                Modifier modifier = (Modifier) item;
                Composer composer = (Composer) composerArg;
                Dimension.LyricRow(line, isLocal, modifier, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            default:
                String label = (String) handle;
                ContentSource2 onChecked = (ContentSource2) item;
                Composer labelComposer = (Composer) composerArg;
                SongListComposables.SourceChip(label, isLocal, onChecked, labelComposer, RecomposeFlags.updateChangedFlags(1));
                break;
        }
        return unit;
    }

}
