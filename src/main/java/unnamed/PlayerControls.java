package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.Set;
import kotlin.jvm.functions.Function3;

/**
 * The MV feed screen as the hub calls it: back, favourite, search-this, the hand-over actions around
 * the feed's own players, the record of what the feed plays, the song and its position, the feed, favourites, download,
 * the page shown and whether the feed is the current screen.
 */
public final class PlayerControls {
    public static void show(rz0 onBack, tz0 onFavorite, tz0 onSearchThis, rz0 onEnter, Function3 onPlayStory, rz0 onLeave, WatchSong song,
            long positionMs, SongRepository feed, Set favoriteIds, tz0 onDownload, int page, tz0 onShowPage, boolean active, Composer composer,
            int changed) {
        HubScreens.mvFeed(onBack, song, positionMs, feed, favoriteIds, onPlayStory, onShowPage, onEnter, onLeave, onFavorite, onSearchThis, onDownload,
                page, composer);
    }
}
