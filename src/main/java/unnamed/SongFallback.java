package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

/** A song that cannot be played: its local copy when there is one, and alternatives to offer. */
public final class SongFallback {
    public final WatchSong song;
    public final WatchSong localSong;
    public final java.util.List alternatives;

    public SongFallback(WatchSong song, WatchSong localSong, java.util.List alternatives) {
        this.song = song;
        this.localSong = localSong;
        this.alternatives = alternatives;
    }
}
