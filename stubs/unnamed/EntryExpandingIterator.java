package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Guava's multiset iterator: each entry's element as many times as counted. */
public final class EntryExpandingIterator extends ReadOnlyIterator {
    public final Iterator entries;
    public Object element;
    public int remaining;

    public EntryExpandingIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return remaining > 0 || entries.hasNext();
    }

    @Override
    public Object next() {
        while (remaining <= 0) {
            if (!entries.hasNext()) {
                throw new NoSuchElementException();
            }
            CountedEntry entry = (CountedEntry) entries.next();
            element = entry.element;
            remaining = entry.count();
        }
        remaining--;
        return element;
    }
}
