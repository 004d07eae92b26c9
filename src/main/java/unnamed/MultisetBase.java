/*
 * Base for multisets kept as distinct elements with counts and exposed as a flat collection. The
 * element set and the entry list are built lazily and cached in transient fields. Iteration,
 * copying, hashing, toString and equality all go through the element set, and iteration repeats
 * each element by its count. equals casts this to HashedMultiset and compares totals and distinct
 * sizes before checking each count.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class MultisetBase extends FixedCollection implements Collection {
    @Override
    public final FixedList entrySet() {
        FixedList list = this.entries;
        // The list is built once; later calls return the same cached instance.
        if (list == null) {
            list = super.entrySet();
            this.entries = (ArrayFixedList) list;
        }
        return list;
    }

    // Writes every element as many times as it is counted, starting at offset.
    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        // For example, counts {a=2, b=1} written at offset 3 fill array[3..4] with a and array[5]
        // with b, then return 6. The caller must size the array to hold them all.
        Iterator it = elementSet().countedIterator();
        while (it.hasNext()) {
            CountedEntry entry = (CountedEntry) it.next();
            Arrays.fill(array, offset, entry.count() + offset, entry.element);
            offset += entry.count();
        }
        return offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MultisetBase)) {
            return false;
        }
        HashedMultiset self = (HashedMultiset) this;
        MultisetBase multiset = (MultisetBase) obj;
        // With equal totals and equal distinct sizes, a one-way check is enough: each element of
        // the other multiset must have the same count here.
        if (self.size() != multiset.size() || elementSet().size() != multiset.elementSet().size()) {
            return false;
        }
        Iterator it = multiset.elementSet().iterator();
        while (it.hasNext()) {
            CountedEntry entry = (CountedEntry) it.next();
            if (self.counts.countOf(entry.element) != entry.count()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ReadOnlyIterator countedIterator() {
        return new EntryExpandingIterator(elementSet().countedIterator());
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the element set of element-count entries, so multisets with equal
        // counts hash alike.
        return Units.setHash(elementSet());
    }

    public final FixedSet elementSet() {
        FixedSet set = this.elementSet;
        if (set != null) {
            return set;
        }
        // An empty multiset gets the shared empty set instead of a view.
        FixedSet created = isEmpty() ? ArrayFixedSet.EMPTY : new ElementSetView(this, (byte) 0);
        this.elementSet = created;
        return created;
    }

    @Override
    public final Iterator iterator() {
        // Each element appears as many times as its count.
        return countedIterator();
    }

    @Override
    public final String toString() {
        return elementSet().toString();
    }

    public static final int ZERO = 0;
    public transient FixedSet elementSet;
    public transient ArrayFixedList entries;
}
