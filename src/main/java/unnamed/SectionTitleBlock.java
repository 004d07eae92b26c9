package unnamed;

/** ActionChip's restart block (kind 1): composes the chip again with the same arguments. */
public final class SectionTitleBlock implements h01 {
    public final String title;
    public final ContentSource2 onClick;
    public final int changed;
    public final byte kind;

    public SectionTitleBlock(String title, ContentSource2 onClick, int changed, byte kind) {
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object l(Object composer, Object force) {
        SongListComposables.ActionChip(title, onClick, (b11) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return dq3.a;
    }
}
