/*
 * Presents the keys of a navigable map as a NavigableSet. Each lookup maps to the matching key
 * method of the map, and every range or descending view is a new instance over the corresponding
 * map view with the same owner. Polling removes the key through an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SubMapNavigableSet extends SubMapSetBase implements NavigableSet {
    public final NavigableOwner owner;

    public SubMapNavigableSet(NavigableOwner navigableSet, NavigableMap map) {
        super(navigableSet, map);
        this.owner = navigableSet;
    }

    @Override
    public final NavigableMap sortedMap() {
        // Narrows the base class's map back to the NavigableMap this constructor received.
        return (NavigableMap) (SortedMap) map;
    }

    @Override // java.util.NavigableSet
    public final Object ceiling(Object obj) {
        // Least key at or above obj, or null when there is none.
        return sortedMap().ceilingKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Iterator descendingIterator() {
        // Builds a fresh descending view on each call and iterates it.
        return ((DescendingSetView) descendingSet()).iterator();
    }

    @Override // java.util.NavigableSet
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = sortedMap().descendingMap();
        // Passes the same owner on, so every derived view shares it.
        return new SubMapNavigableSet(owner, descendingMap);
    }

    @Override // java.util.NavigableSet
    public final Object floor(Object obj) {
        return sortedMap().floorKey(obj);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet headSet(Object obj, boolean z) {
        NavigableMap headMap = sortedMap().headMap(obj, z);
        return new SubMapNavigableSet(owner, headMap);
    }

    @Override // java.util.NavigableSet
    public final Object higher(Object obj) {
        return sortedMap().higherKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object lower(Object obj) {
        return sortedMap().lowerKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object pollFirst() {
        // Takes the first key and deletes it via the iterator's remove; null when the set is
        // empty, e.g. keys {1, 2} return 1 and leave {2}.
        KeyIterator it = (KeyIterator) iterator();
        if (it.hasNext()) {
            Object next = it.next();
            it.remove();
            return next;
        }
        return null;
    }

    @Override // java.util.NavigableSet
    public final Object pollLast() {
        // Mirrors pollFirst through a descending iterator, so keys {1, 2} yield 2.
        Iterator descendingIterator = descendingIterator();
        if (descendingIterator.hasNext()) {
            Object next = descendingIterator.next();
            descendingIterator.remove();
            return next;
        }
        return null;
    }

    @Override // java.util.NavigableSet
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap subMap = sortedMap().subMap(obj, z, obj2, z2);
        return new SubMapNavigableSet(owner, subMap);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet tailSet(Object obj, boolean z) {
        NavigableMap tailMap = sortedMap().tailMap(obj, z);
        return new SubMapNavigableSet(owner, tailMap);
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        // SortedSet headSet excludes its bound.
        return headSet(obj, false);
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        // Half-open range, including obj and excluding obj2.
        return subSet(obj, true, obj2, false);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        // SortedSet tailSet includes its starting key.
        return tailSet(obj, true);
    }
}
