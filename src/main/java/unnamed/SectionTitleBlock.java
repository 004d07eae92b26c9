package unnamed;

/** SourceChipBlock under the name ActionChip's restart (kind 1) is made with. */
public final class SectionTitleBlock extends SourceChipBlock {
    public SectionTitleBlock(String title, ContentSource2 onClick, int changed, byte kind) {
        super(title, onClick, changed, kind);
    }
}
