package unnamed;

/** An entry ordered by its sort key, its rank breaking ties (see SongComparator variants 2 and 3). */
public class SortableEntry {
    public final SortKey sortKey;
    public final int rank;

    public SortableEntry(SortKey sortKey, int rank) {
        this.sortKey = sortKey;
        this.rank = rank;
    }
}
