package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's MapBuilder iterators (merged; kind 2 gives values, others keys). */
public final class IndexedMapIterator implements Iterator {
    public final IndexedMap map;
    public final byte kind;
    public int index;
    public int last = -1;

    public IndexedMapIterator(IndexedMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (index >= map.count) {
            throw new NoSuchElementException();
        }
        last = index++;
        return kind == 2 ? map.values[last] : map.keys[last];
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        // The next entry has shifted into slot last, so the iterator steps back to it;
        // MapBuilder's iterators skip removed slots instead.
        index = last;
        last = -1;
    }
}
