package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/**
 * A song row's tap (with the play callback) and long press (with the selection-mode state) in the
 * local list. In multi-select either one adds or removes the song's id in the selected ids; out of
 * it a tap plays and a long press starts multi-select with this song picked.
 */
public final class SongStateLambda implements ContentSource2 {
    public final boolean selecting;
    public final boolean selected;
    public final WatchSong song;
    public final tz0 onPlay;
    public final StateCell selectedIds;
    public final StateCell selectionMode;

    public SongStateLambda(boolean selecting, boolean selected, WatchSong song, tz0 onPlay, StateCell selectedIds) {
        this(selecting, selected, song, onPlay, selectedIds, null);
    }

    public SongStateLambda(boolean selecting, boolean selected, WatchSong song, StateCell selectedIds, StateCell selectionMode) {
        this(selecting, selected, song, null, selectedIds, selectionMode);
    }

    private SongStateLambda(boolean selecting, boolean selected, WatchSong song, tz0 onPlay, StateCell selectedIds, StateCell selectionMode) {
        this.selecting = selecting;
        this.selected = selected;
        this.song = song;
        this.onPlay = onPlay;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
    }

    @Override
    public Object invoke() {
        if (!selecting && onPlay != null) {
            onPlay.a(song);
            return Unit.INSTANCE;
        }
        Set ids = new LinkedHashSet((Set) selectedIds.getValue());
        if (selecting && selected) {
            ids.remove(song.getId());
        } else {
            ids.add(song.getId());
        }
        selectedIds.setValue(ids);
        if (!selecting && selectionMode != null) selectionMode.setValue(true);
        return Unit.INSTANCE;
    }
}
