package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;
import kotlin.Unit;

/** The player page's favourite button: toggles the playing song in the favourites (nothing without a song). */
public final class SongActionHandler implements rz0 {
    public final StateCell songState;
    public final PlayerViewModel viewModel;

    public SongActionHandler(StateCell songState, PlayerViewModel viewModel) {
        this.songState = songState;
        this.viewModel = viewModel;
    }

    @Override
    public Object b() {
        WatchSong song = ((PlaybackState2) songState.getValue()).song;
        if (song != null) viewModel.toggleFavorite(song);
        return Unit.INSTANCE;
    }
}
