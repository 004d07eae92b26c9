/*
 * Holds every argument of SongListComposables.SearchContent together with its two changed-flag
 * words, so that l can run the same call again when the composer restarts this group. The
 * constructor only stores what it is given, and l replays the call with the stored values. The
 * only values l derives are the two flag words it passes on.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.SourceId;
import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/** SearchContent's restart block: composes the search screen again with the same arguments and flag words. */
public final class SearchContentBlock implements h01 {
    public final String value;
    public final tz0 onValueChange;
    public final tz0 onSubmit;
    public final boolean isLoading;
    public final Map searchResults;
    public final String selectedSource;
    public final SourceId currentSource;
    public final tz0 onSourceSelected;
    public final Map sourceHotSearchMap;
    public final boolean showHotSearch;
    public final List searchHistory;
    public final ContentSource2 onClearHistory;
    /**
     * Although it is named like a callback, this field is typed as a WatchSong and is passed
     * through unchanged.
     */
    public final WatchSong onSearchItemClick;
    public final boolean currentSongAvailable;
    public final tz0 onDownloadClick;
    public final tz0 onDismissHotSearch;
    public final Set favoriteSources;
    public final tz0 onAddFavorite;
    public final ContentSource2 onRemoveFavorite;
    public final ContentSource2 onRemoveHistoryItem;
    /**
     * The first flag word of SearchContent; l sets its low bit before passing it on.
     */
    public final int changed;
    /**
     * The second flag word goes through updateChangedFlags without the low bit being set.
     */
    public final int changed1;

    /**
     * The Map, List and Set references are kept as given. Changes the caller makes to those
     * objects later are therefore seen when l reruns.
     */
    public SearchContentBlock(String value, tz0 onValueChange, tz0 onSubmit, boolean isLoading, Map searchResults, String selectedSource, SourceId currentSource, tz0 onSourceSelected, Map sourceHotSearchMap, boolean showHotSearch, List searchHistory, ContentSource2 onClearHistory, WatchSong onSearchItemClick, boolean currentSongAvailable, tz0 onDownloadClick, tz0 onDismissHotSearch, Set favoriteSources, tz0 onAddFavorite, ContentSource2 onRemoveFavorite, ContentSource2 onRemoveHistoryItem, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.isLoading = isLoading;
        this.searchResults = searchResults;
        this.selectedSource = selectedSource;
        this.currentSource = currentSource;
        this.onSourceSelected = onSourceSelected;
        this.sourceHotSearchMap = sourceHotSearchMap;
        this.showHotSearch = showHotSearch;
        this.searchHistory = searchHistory;
        this.onClearHistory = onClearHistory;
        this.onSearchItemClick = onSearchItemClick;
        this.currentSongAvailable = currentSongAvailable;
        this.onDownloadClick = onDownloadClick;
        this.onDismissHotSearch = onDismissHotSearch;
        this.favoriteSources = favoriteSources;
        this.onAddFavorite = onAddFavorite;
        this.onRemoveFavorite = onRemoveFavorite;
        this.onRemoveHistoryItem = onRemoveHistoryItem;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object l(Object composer, Object force) {
        // The fields are passed by position, so their order must match SearchContent's parameter
        // list exactly. Reordering either list shifts values into the wrong parameters. changed
        // gets bit 1 OR'd in before updateChangedFlags, and changed1 is passed through as it is.
        // l's second argument is not read.
        SongListComposables.SearchContent(value, onValueChange, onSubmit, isLoading, searchResults, selectedSource, currentSource, onSourceSelected, sourceHotSearchMap, showHotSearch, searchHistory, onClearHistory, onSearchItemClick, currentSongAvailable, onDownloadClick, onDismissHotSearch, favoriteSources, onAddFavorite, onRemoveFavorite, onRemoveHistoryItem, (Composer) composer,
                RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
