package unnamed;

import java.util.AbstractCollection;

/** Stand-in for Guava's ImmutableCollection: a read-only collection with an array list view. */
public abstract class FixedCollection extends AbstractCollection {
    public FixedList entrySet() {
        Object[] items = new Object[size()];
        copyIntoArray(0, items);
        return new ArrayFixedList(items);
    }

    public int copyIntoArray(int offset, Object[] array) {
        for (Object item : this) {
            array[offset++] = item;
        }
        return offset;
    }

    public abstract ReadOnlyIterator countedIterator();
}
