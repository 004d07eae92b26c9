/*
 * Recomposes one chip with the value, click handler and change flags it captured, whenever the
 * composer calls l, so the chip can be redrawn on its own. The kind chooses which composable runs.
 */
package unnamed;

import kotlin.Unit;

/**
 * The chips' restart block, by kind: 0 composes ClickableTextItem again, 1 ActionChip (also named
 * SectionTitleBlock), with the same arguments.
 */
public class SourceChipBlock implements h01 {
    public final String value;
    public final ContentSource2 onClick;
    public final int changed;
    public final byte kind;

    public SourceChipBlock(String value, ContentSource2 onClick, int changed, byte kind) {
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object l(Object composer, Object force) {
        // Any kind other than 1 falls through to ClickableTextItem, not only 0. Both branches set
        // the lowest bit of the stored flags before updateChangedFlags, and the force argument is
        // not read.
        if (kind == 1) {
            SongListComposables.ActionChip(value, onClick, (Composer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        } else {
            SongListComposables.ClickableTextItem(value, onClick, (Composer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
