package unnamed;

import kotlin.Unit;

/** Draws one Section as a card of its title and lines. */
public final class SectionRenderer implements ComposableContent {
    final Section section;
    final int index;

    public SectionRenderer(Section section, int index) {
        this.section = section;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DonateScreen.DonateOptionsList("section_" + index, null, false, section.title, section.lines, false, null, (UiComposer) composer, 0, 0x40);
        return Unit.INSTANCE;
    }
}
