package unnamed;

/** Stand-in for Guava's RegularImmutableSet: a read-only set over an array; EMPTY has none. */
public final class ArrayFixedSet extends FixedSet {
    public static final ArrayFixedSet EMPTY = new ArrayFixedSet(new Object[0]);
    public final Object[] items;

    /**
     * Keeps the array as given, duplicates included, so size counts repeats; Guava's ImmutableSet
     * factories drop duplicates first.
     */
    public ArrayFixedSet(Object[] items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public ReadOnlyIterator countedIterator() {
        return new ReadOnlyIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < items.length;
            }

            @Override
            public Object next() {
                if (index >= items.length) {
                    throw new java.util.NoSuchElementException();
                }
                return items[index++];
            }
        };
    }
}
