package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;
import kotlin.Unit;

/** Plays a song picked on the fallback card (kind 0 the local copy, 1 an alternative) through onPlay. */
public final class PlaySongAction implements ContentSource2 {
    public final tz0 onPlay;
    public final WatchSong song;
    public final byte kind;

    public PlaySongAction(tz0 onPlay, WatchSong song, byte kind) {
        this.onPlay = onPlay;
        this.song = song;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPlay.a(song);
        return Unit.INSTANCE;
    }
}
