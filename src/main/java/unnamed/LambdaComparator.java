/*
 * Orders two songs by title, then by artist, using one shared collator for the China locale.
 * Callers must pass WatchSong values; any other type fails the cast.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Comparators chosen by kind: 13 orders local songs by title, then artist (Chinese collation). */
public final class LambdaComparator implements Comparator<Object> {
    /**
     * With Chinese collation, Chinese titles sort by collation rules instead of by raw code
     * points.
     */
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);
    public final byte kind;

    public LambdaComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        WatchSong first = (WatchSong) a;
        WatchSong second = (WatchSong) b;
        int byTitle = COLLATOR.compare(first.getTitle(), second.getTitle());
        // Two songs with equal titles are ordered by artist; with different titles the artist is
        // never compared.
        return byTitle != 0 ? byTitle : COLLATOR.compare(first.getArtist(), second.getArtist());
    }
}
