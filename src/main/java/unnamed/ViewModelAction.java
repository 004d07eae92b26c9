package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;
import kotlin.Unit;

/**
 * The player page's actions that take a value, by kind: 4 seeks to a position in milliseconds, 5
 * sets the volume (0..100), 6 downloads a song.
 */
public final class ViewModelAction implements tz0 {
    public final PlayerViewModel viewModel;
    public final byte kind;

    public ViewModelAction(PlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 4:
                viewModel.remotePlayer.seekTo(((Number) value).longValue());
                break;
            case 5:
                viewModel.setVolume(((Number) value).intValue());
                break;
            default:
                viewModel.downloadSong((WatchSong) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
