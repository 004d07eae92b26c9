package unnamed;

/** Stand-in for Guava's multiset entry set: one CountedEntry per distinct element. */
public final class ElementSetView extends FixedSet {
    public final MultisetBase owner;

    public ElementSetView(MultisetBase owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public int size() {
        return ((HashedMultiset) owner).counts.size;
    }

    @Override
    public ReadOnlyIterator countedIterator() {
        final Multiset counts = ((HashedMultiset) owner).counts;
        return new ReadOnlyIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < counts.size;
            }

            @Override
            public Object next() {
                if (index >= counts.size) {
                    throw new java.util.NoSuchElementException();
                }
                int i = index++;
                return new CountedEntry(counts.elements[i], counts.counts[i]);
            }
        };
    }
}
