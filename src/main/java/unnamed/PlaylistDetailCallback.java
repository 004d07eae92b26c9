package unnamed;

import com.raltarex.watchmusic.data.model.SourceId;
import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * A tap on a song in online search (kind 1): a song of the current source's hot chart plays with
 * that chart as its queue, any other one on its own; the player opens, remembering the screen to go
 * back to.
 */
public final class PlaylistDetailCallback implements tz0 {
    public final PlayerViewModel viewModel;
    public final StateCell songState;
    public final State songsBySource;
    public final State sourceId;
    public final StateCell screen;
    public final StateCell navigation;
    public final byte kind;

    public PlaylistDetailCallback(PlayerViewModel viewModel, StateCell songState, State songsBySource, State sourceId, StateCell screen, StateCell navigation, byte kind) {
        this.viewModel = viewModel;
        this.songState = songState;
        this.songsBySource = songsBySource;
        this.sourceId = sourceId;
        this.screen = screen;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        WatchSong song = (WatchSong) value;
        List chart = (List) ((Map) songsBySource.getValue()).get((SourceId) sourceId.getValue());
        viewModel.playFromList(chart != null && chart.contains(song) ? chart : Collections.singletonList(song), song);
        navigation.setValue(screen.getValue());
        screen.setValue(Screen.Player);
        return Unit.INSTANCE;
    }
}
