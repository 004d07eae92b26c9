package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

/** The search list's item keys: kinds 21 (hot chart) and 23 (a source's results) key a song by its id, kind 22 a history entry by its text. */
public final class ItemKey implements tz0 {
    public final byte kind;

    public ItemKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        return kind == 22 ? "history:" + item : ((WatchSong) item).getId();
    }
}
