package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.List;
import kotlin.Unit;

/**
 * A tap on a song in the local list (with the list's state) or in a playlist (with the group):
 * plays it from that list and opens the player, remembering the screen to go back to.
 */
public final class PlaylistActionCallback implements tz0 {
    public final PlayerViewModel viewModel;
    public final StateCell songState;
    public final State songs;
    public final SongGroup group;
    public final StateCell screen;
    public final StateCell navigation;

    public PlaylistActionCallback(PlayerViewModel viewModel, StateCell songState, State songs, StateCell screen, StateCell navigation) {
        this.viewModel = viewModel;
        this.songState = songState;
        this.songs = songs;
        this.group = null;
        this.screen = screen;
        this.navigation = navigation;
    }

    public PlaylistActionCallback(PlayerViewModel viewModel, SongGroup group, StateCell songState, StateCell screen, StateCell navigation) {
        this.viewModel = viewModel;
        this.songState = songState;
        this.songs = null;
        this.group = group;
        this.screen = screen;
        this.navigation = navigation;
    }

    @Override
    public Object a(Object value) {
        WatchSong song = (WatchSong) value;
        List list = group != null ? group.getSongs() : (List) songs.getValue();
        viewModel.playFromList(list, song);
        navigation.setValue(screen.getValue());
        screen.setValue(Screen.Player);
        return Unit.INSTANCE;
    }
}
