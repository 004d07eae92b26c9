package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Stand-in for Guava's Maps.keyIterator: the keys of an entry iterator; remove hands on. */
public final class KeyIterator implements Iterator {
    public final Iterator entries;

    public KeyIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getKey();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
