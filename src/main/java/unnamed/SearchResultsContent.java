/*
 * Adds the lazy-list items of a search screen to the vk1 scope it is given, using flags, lists and
 * callbacks captured at construction. A header item is added first. The value of headerState then
 * picks one branch. When it is false, the branch adds hot-source chips and hot items, or a loading
 * placeholder instead. When it is true, the branch adds a searching placeholder, or source chips
 * with their results, or else an optional no-results message followed by search history. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.SourceId;
import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SearchResultsContent implements tz0 {

    public final boolean loading;
    public final Map hotSources;
    public final List hotItems;
    public final boolean searching;
    public final boolean showingSources;
    public final String query;
    public final String trimmedQuery;
    public final List history;
    public final List sources;
    public final NavState navState;
    public final StateCell headerState;
    public final rz0 onClearHistory;
    public final tz0 onSearch;
    public final tz0 onItemClick;
    public final SourceId sourceId;
    public final tz0 onClose;
    public final WatchSong song;
    public final boolean expanded;
    public final Set selected;
    public final tz0 onSourceSelect;
    public final tz0 onRemove;
    public final tz0 onRetry;
    public final rz0 onHistorySelect;
    public final Map sourcesMap;

    public SearchResultsContent(boolean loading, Map hotSources, List hotItems, boolean searching, boolean showingSources, String query, String trimmedQuery, List history, List sources, NavState navState, StateCell headerState, rz0 onClearHistory, tz0 onSearch, tz0 onItemClick, SourceId sourceId, tz0 onClose, WatchSong song, boolean expanded, Set selected, tz0 onSourceSelect, tz0 onRemove, tz0 onRetry, rz0 onHistorySelect, Map sourcesMap) {
        this.loading = loading;
        this.hotSources = hotSources;
        this.hotItems = hotItems;
        this.searching = searching;
        this.showingSources = showingSources;
        this.query = query;
        this.trimmedQuery = trimmedQuery;
        this.history = history;
        this.sources = sources;
        this.navState = navState;
        this.headerState = headerState;
        this.onClearHistory = onClearHistory;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
        this.sourceId = sourceId;
        this.onClose = onClose;
        this.song = song;
        this.expanded = expanded;
        this.selected = selected;
        this.onSourceSelect = onSourceSelect;
        this.onRemove = onRemove;
        this.onRetry = onRetry;
        this.onHistorySelect = onHistorySelect;
        this.sourcesMap = sourcesMap;
    }

    @Override
    public final Object a(Object obj) {
        vk1 scope;
        List list;
        scope = (vk1) obj;
        SearchHeader header = new SearchHeader(this.navState, this.headerState, this.onClearHistory, this.trimmedQuery, this.onSearch, this.onItemClick, this.loading, this.hotItems, this.sourceId);
        // The header is added before headerState is read, so it appears in every branch.
        vk1.Q(scope, "header", new n00(1618224378, true, header));
        // headerState is read when a() runs, not at construction, so the branch follows its
        // current value. A null value throws on unboxing.
        boolean active = (Boolean) this.headerState.getValue();
        tz0 closeAction = this.onClose;
        WatchSong currentSong = this.song;
        boolean isExpanded = this.expanded;
        Set selectedItems = this.selected;
        tz0 sourceSelectAction = this.onSourceSelect;
        tz0 removeAction = this.onRemove;
        tz0 retryAction = this.onRetry;
        Unit unit = Unit.INSTANCE;
        if (!active) {
            Map map = this.hotSources;
            // The hot list shows unless the screen is loading with no hot sources yet. Loading
            // with an empty map gives the placeholder, while loading with sources already present
            // still renders the list.
            if (!this.loading || !map.isEmpty()) {
                // Chips are added only when more than one hot source exists. A single source shows
                // its items without chips.
                if (map.size() > 1) {
                    SourceChips hotChips = new SourceChips(map, this.sourceId, closeAction, (byte) 1);
                    vk1.Q(scope, "hot_sources", new n00(-1238454675, true, hotChips));
                }
                ItemKey hotKey = new ItemKey((byte) 21);
                List hotList = this.hotItems;
                // Adds one item per hot entry. Key, content type and row content are all indexed
                // from the same list, so they stay in step.
                scope.R(hotList.size(), new IndexedKey(hotKey, hotList, (byte) 7), new IndexedContentType(hotList, (byte) 3), new n00(2039820996, true, new SongItemLambda(hotList, currentSong, isExpanded, this.navState, selectedItems, sourceSelectAction, removeAction, retryAction, (byte) 0)));
                return unit;
            }
            vk1.Q(scope, "hot_loading", Headers.loadingItem);
            return unit;
        }
        // Inside the active branch the checks run in order: searching wins over showingSources,
        // which wins over the history view.
        if (this.searching) {
            vk1.Q(scope, "searching", Headers.searchingItem);
            return unit;
        }
        if (this.showingSources) {
            SourceChips sourceChips = new SourceChips(this.sourcesMap, this.sourceId, closeAction, (byte) 0);
            vk1.Q(scope, "sources", new n00(5806627, true, sourceChips));
            ItemKey sourceKey = new ItemKey((byte) 23);
            List sourceList = this.sources;
            scope.R(sourceList.size(), new IndexedKey(sourceKey, sourceList, (byte) 9), new IndexedContentType(sourceList, (byte) 5), new n00(2039820996, true, new SongItemLambda(sourceList, currentSong, isExpanded, this.navState, selectedItems, sourceSelectAction, removeAction, retryAction, (byte) 1)));
            return unit;
        }
        String str = this.query;
        // The no-results message needs query to equal trimmedQuery after trimming. For example,
        // query "abc" with trimmedQuery " abc " matches, while a null query never does. History is
        // still added below the message.
        if (str != null && str.equals(StringsKt.trim(this.trimmedQuery).toString())) {
            vk1.Q(scope, "no_results", new n00(1228366604, true, new QueryMessage(str, (byte) 1)));
        }
        // With no history, SongListComposables.defaultTitles fills the list, and the header
        // receives false so it can tell the two cases apart.
        if (this.history.isEmpty()) {
            list = SongListComposables.defaultTitles;
        } else {
            list = this.history;
        }
        vk1.Q(scope, "history_header", new n00(-245950201, true, new HistoryHeader(!this.history.isEmpty(), this.onHistorySelect)));
        ItemKey historyKey = new ItemKey((byte) 22);
        // The count and the rows come from the same list, so the fallback titles and real history
        // go through one path.
        scope.R(list.size(), new IndexedKey(historyKey, list, (byte) 8), new IndexedContentType(list, (byte) 4), new n00(2039820996, true, new HistoryItems(list, this.navState, this.onItemClick)));
        return unit;
    }
}
