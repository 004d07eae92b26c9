/*
 * Refers to one element of a Multiset by value and keeps a cached index. count looks the index up
 * again whenever it no longer points at that element. equals, hashCode and toString all read the
 * live count, so an entry reflects later changes to the multiset.
 */
package unnamed;

public final class MultisetEntry {
    public final Multiset multiset;
    public final Object element;
    public int index;

    public MultisetEntry(Multiset multiset, int i) {
        this.multiset = multiset;
        // The element is captured at construction and stays fixed even if slot i is later reused.
        this.element = multiset.elements[i];
        this.index = i;
    }

    /** Re-resolves the element's index if the set changed, then returns its count (0 if gone). */
    public final int count() {
        int i = this.index;
        Object obj = this.element;
        Multiset multiset = this.multiset;
        // The cached index is reused only if it is in range and still holds an equal element.
        // Otherwise indexOf searches again, and -1 means the element is gone.
        if (i == -1 || i >= multiset.size || !Equality.equal(obj, multiset.elements[i])) {
            this.index = multiset.indexOf(obj);
        }
        int i2 = this.index;
        if (i2 == -1) {
            return 0;
        }
        return multiset.counts[i2];
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MultisetEntry) {
            MultisetEntry multisetEntry = (MultisetEntry) obj;
            // Two entries are equal when they hold equal elements with the same current count,
            // even when they belong to different multisets.
            return count() == multisetEntry.count() && Equality.equal(this.element, multisetEntry.element);
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.element;
        // The hash uses the live count, so it changes whenever the element's count changes.
        return (obj == null ? 0 : obj.hashCode()) ^ count();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.element);
        int count = count();
        // A count of 1 prints the element alone. Any other count, including 0, is appended, for
        // example a x 3.
        if (count == 1) {
            return valueOf;
        }
        StringBuilder sb = new StringBuilder(valueOf);
        sb.append(" x ");
        sb.append(count);
        return sb.toString();
    }
}
