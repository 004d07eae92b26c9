/*
 * Compares songs or entries in one of four ways chosen by variant. The target field holds the
 * reference song, the query text or a delegate comparator, depending on the mode.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.Comparator;

public final class SongComparator implements Comparator {
    public final byte variant;
    public final Object target;

    /**
     * Wrapping a plain comparator always selects the mode that breaks ties by sort key.
     */
    public SongComparator(Comparator comparator) {
        this.variant = (byte) 2;
        this.target = comparator;
    }

    public SongComparator(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        byte b = this.variant;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                // The arguments are swapped: obj2's duration-plus-title score against target is
                // compared first, so higher scores sort earlier. E.g. scores 5 for obj and 8 for
                // obj2 give compare(8, 5) > 0, which places obj2 first.
                WatchSong watchSong = (WatchSong) obj2;
                WatchSong watchSong2 = (WatchSong) obj3;
                return Integer.compare(MusicResolver.compareDuration(watchSong, watchSong2) + MusicResolver.scoreTitleMatch(watchSong, watchSong2), MusicResolver.compareDuration((WatchSong) obj, watchSong2) + MusicResolver.scoreTitleMatch((WatchSong) obj, watchSong2));
            case 1:
                WatchSong watchSong3 = (WatchSong) obj2;
                SongSearch songSearch = SongSearch.INSTANCE;
                String str = (String) obj3;
                // Same descending order, here by the float match score against the query string.
                return Float.compare(SongSearch.matchScore(watchSong3, str), SongSearch.matchScore((WatchSong) obj, str));
            case 2:
                int compare = ((Comparator) obj3).compare(obj, obj2);
                // When the delegate finds the two equal, the entries' sort keys decide.
                if (compare == 0) {
                    SortKey sortKey = ((SortableEntry) obj).sortKey;
                    SortKey sortKey2 = ((SortableEntry) obj2).sortKey;
                    return SortKey.COMPARATOR.compare(sortKey, sortKey2);
                }
                return compare;
            default:
                int compare2 = ((SongComparator) obj3).compare(obj, obj2);
                // Delegates to another SongComparator and breaks ties by ascending rank.
                return compare2 == 0 ? Integer.compare(((SortableEntry) obj).rank, ((SortableEntry) obj2).rank) : compare2;
        }
    }
}
