package unnamed;

/** Stand-in for Guava's RegularImmutableMultiset: a multiset over its element counts. */
public final class HashedMultiset extends MultisetBase {
    public final Multiset counts;

    public HashedMultiset(Multiset counts) {
        this.counts = counts;
    }

    @Override
    public int size() {
        long total = 0;
        for (int i = 0; i < counts.size; i++) {
            total += counts.counts[i];
        }
        return (int) Math.min(total, Integer.MAX_VALUE);
    }
}
