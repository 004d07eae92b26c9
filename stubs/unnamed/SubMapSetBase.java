package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

/** Stand-in for Guava's Maps.SortedKeySet: the live key set of a sorted map. */
public abstract class SubMapSetBase extends DescendingSetView {
    public final Map map;

    /**
     * The owner argument is ignored here, just as Guava's SortedKeySet is built from the sorted
     * map alone.
     */
    public SubMapSetBase(NavigableOwner owner, Map map) {
        this.map = map;
    }

    public SortedMap sortedMap() {
        return (SortedMap) map;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(map.entrySet().iterator());
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        if (!map.containsKey(o)) {
            return false;
        }
        map.remove(o);
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }

    public Comparator comparator() {
        return sortedMap().comparator();
    }

    public Object first() {
        return sortedMap().firstKey();
    }

    public Object last() {
        return sortedMap().lastKey();
    }
}
