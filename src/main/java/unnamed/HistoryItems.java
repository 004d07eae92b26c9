/*
 * Composable item content for an indexed list: each call gets a row index, reads that entry's text
 * and emits one clickable text row that carries the text to onSearch.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** One history row per index: its text, a tap searches it again through onSearch. */
public final class HistoryItems implements ComposableContent2 {
    public final List entries;
    public final NavState navState;
    public final tz0 onSearch;

    public HistoryItems(List entries, NavState navState, tz0 onSearch) {
        this.entries = entries;
        this.navState = navState;
        this.onSearch = onSearch;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index must lie within entries, or List.get throws.
        String text = (String) entries.get(((Number) index).intValue());
        SongListComposables.ClickableTextItem(text, new ActionRow(onSearch, text, (byte) 21), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
