/*
 * Defers a song action: invoke passes the stored song to the stored callback and returns Unit.
 * List rows remember one of these per song as their select handler.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;
import kotlin.Unit;

public final class SongClickHandler implements ContentSource2 {

    public final byte kind;
    public final tz0 callback;
    public final WatchSong song;

    public SongClickHandler(tz0 callback, WatchSong song, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.song = song;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WatchSong song = this.song;
        tz0 callback = this.callback;
        // Every kind value runs the same call with the song.
        switch (kind) {
            case 0:
                callback.a(song);
                return unit;
            default:
                callback.a(song);
                return unit;
        }
    }
}
