/*
 * Wraps another iterator in one of two read-only modes chosen by the constructor. Mode 0 lazily
 * skips a DropSequence's leading count items, and mode 1 pairs each element with a running index
 * as an IndexedValue. Both modes throw on remove.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class IndexingIterator implements Iterator, MappedMarker {
    public IndexingIterator(DropSequence value) {
        this.mode = 0;
        this.delegateIterator = value.source.iterator();
        this.remaining = value.count;
    }

    public final byte mode;
    public final Iterator delegateIterator;
    public int remaining;

    @Override
    public final boolean hasNext() {
        byte mode = this.mode;
        Iterator iterator = this.delegateIterator;
        switch (mode) {
            case 0:
                // The skip happens on the first hasNext or next call, not at construction, and
                // remaining drops to 0 so later calls skip nothing. For a count of 2 over a, b, c,
                // the first next returns c.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte mode2 = this.mode;
        Iterator iterator = this.delegateIterator;
        switch (mode2) {
            case 0:
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.next();
            default:
                // In mode 1, remaining holds the next index and starts at 0. Once the index passes
                // Integer.MAX_VALUE it wraps negative, and throwIndexOverflow ends iteration.
                int index = remaining;
                remaining = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object next = iterator.next();
                return new IndexedValue(index, next);
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * getClass throws NullPointerException for a null iterator, and remaining keeps its default of
     * 0.
     */
    public IndexingIterator(Iterator it) {
        this.mode = 1;
        it.getClass();
        this.delegateIterator = it;
    }
}
